/*
 * Gallery selection event with a URI string and result key; it opens the upload screen.
 */
package imagesource

data class OnGalleryImageSelected(
    override val uri: String,
    override val resultKey: String
) : ModerationService
