/*
 * Camera capture event with a URI string and result key; it opens the upload screen.
 */
package imagesource

data class OnCameraImageCaptured(
    override val uri: String,
    override val resultKey: String
) : ModerationService
