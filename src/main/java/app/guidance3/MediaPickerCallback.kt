package app.guidance3

import app.domain.models.SelectedGuidanceMedia

// Shared callback of the image (0) and video pickers; both replace the guidance media.
class MediaPickerCallback(
    private val quasaLor: QuasaLorViewModel,
    private val mediaKind: Int,
) : (SelectedGuidanceMedia) -> Unit {
    /**
     * Every mediaKind value, including unknown ones, sends the same MediaReplaced event with the
     * picked media.
     */
    override fun invoke(media: SelectedGuidanceMedia) {
        when (mediaKind) {
            0 -> quasaLor.handleEvent(MediaReplaced(media))
            else -> quasaLor.handleEvent(MediaReplaced(media))
        }
    }
}
