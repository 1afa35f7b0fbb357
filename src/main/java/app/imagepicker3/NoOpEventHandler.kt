/*
 * Accepts an ImageSource and ignores it.
 */
package app.imagepicker3

internal object NoOpEventHandler : (ImageSource) -> Unit {

    override fun invoke(source: ImageSource) {
  // discard
    }
}
