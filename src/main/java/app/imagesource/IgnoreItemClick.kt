/*
 * Item-click handler that does nothing, for callers that must pass one.
 */
package app.imagesource

internal object IgnoreItemClick : (ImageSource) -> Unit {
    override fun invoke(source: ImageSource) = Unit
}
