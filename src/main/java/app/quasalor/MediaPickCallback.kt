package app.quasalor

import app.model4.SelectedGuidanceMedia

/**
 * Callback adapter that forwards media selections as events to the view model.
 * Three variants based on internal mode field: image, video, and multi-media.
 */
class MediaPickCallback(
    val sink: QuasaLorViewModel,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // Kinds 0 and 1 expect a single media item and are handled identically.
        when (kind) {
            0 -> {
                val media = p1 as SelectedGuidanceMedia
                sink.handleEvent(MediaReplaced(media))
            }
            1 -> {
                val media = p1 as SelectedGuidanceMedia
                sink.handleEvent(MediaReplaced(media))
            }
            else -> {
                // Only the first item of the list is forwarded. An empty list, or a null first
                // item, sends no event.
                val items = p1 as List<*>
                val first = items.firstOrNull() as SelectedGuidanceMedia?
                if (first != null) {
                    sink.handleEvent(MediaReplaced(first))
                }
            }
        }
    }
}
