/*
 * Gallery pick result whose key is the one supplied at construction.
 */
package app.imagesource

internal data class OnGalleryImageSelected(override val uri: String?, private val resultKey: String) :
    PickedImageResult {
    override fun getKey(): String = resultKey
}
