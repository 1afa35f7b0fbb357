/*
 * Gallery pick result whose key is the one supplied at construction.
 */
package app.imagesource

internal data class OnGalleryImageSelected(private val uri: String?, private val resultKey: String) :
    PickedImageResult {
    override fun getUri(): String? = uri

    override fun getResultKey(): String = resultKey
}
