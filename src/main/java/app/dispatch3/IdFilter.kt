package app.dispatch3

import app.dispatch3.ContentState
import app.library.LibraryItem

/**
 * Matches or updates values against a set of upload ids; [kind] selects which value type is handled.
 */
class IdFilter(
    private val kind: Int,
    private val ids: Set<String>,
) : (Any?) -> Any? {
    /**
     * Kind 0 and the default return a Boolean membership test. Kind 1 returns a ContentState whose
     * selectedIds is replaced by ids. A value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?): Any? =
        when (kind) {
            0 -> {
                val item = value as UploadedMediaItemState
                // Items other than images or videos never match.
                item is ImageItemState && ids.contains(item.item.id) ||
                    item is VideoItemState && ids.contains(item.item.id)
            }
            1 -> {
                val content = value as ContentState
                content.copy(selectedIds = ids)
            }
            else -> {
                val item = value as LibraryItem
                ids.contains(item.media.id)
            }
        }
}
