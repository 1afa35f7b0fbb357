/*
 * Picked image result for a camera capture, which onEvent turns into OpenUpload.
 */
package app.imagesource

data class OnCameraImageCaptured(
    override val uri: String,
    override val resultKey: String
) : PickedImageResult {
}
