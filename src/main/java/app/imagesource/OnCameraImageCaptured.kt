/*
 * Picked image result for a camera capture, which onEvent turns into OpenUpload.
 */
package app.imagesource

data class OnCameraImageCaptured(
    private val uri: String,
    private val resultKey: String
) : PickedImageResult {
    override fun getUri(): String = uri

    override fun getResultKey(): String = resultKey
}
