/*
 * Function object that either tests an item's id against a set of ids or rewrites a state with
 * that set, depending on kind. SelectionStateCollector uses kind 0 with the ids of removed
 * uploads.
 */
package app.imagepicker2

import app.filter.FilterSheetState
import app.home.ui.FeedPage
import app.picker.Image2

// kind selects which item type is checked against or updated with the given ids
class ImageFilterFunction(
    private val kind: Int,
    private val ids: Set<String>,
) : (Any) -> Any {

    override fun invoke(item: Any): Any {
        return when (kind) {

            // Image and Video both test their wrapped domain id, and any other uploaded item type
            // yields false.
            0 -> when (val media = item as UploadedMediaItem) {
                is Image -> {
                    val deleted = media.item.id in ids
                    deleted
                }

                is Video -> {
                    val deleted = media.item.id in ids
                    deleted
                }

                else -> false
            }

            1 -> {
                val image = item as Image2
                val deleted = image.item.id in ids
                deleted
            }

            // Drops matching options from both the top-level list and the section's nullable list;
            // a null section list stays null.
            2 -> {
                val state = item as FilterSheetState
                state.copy(
                    options = state.options.filterNot { it.id in ids },
                    section = state.section.copy(
                        options = state.section.options?.filterNot { it.id in ids },
                    ),
                )
            }

            else -> {
                // Any kind above 2 treats the item as a FeedPage and replaces its
                // fetchedGenerations with the set.
                val content = item as FeedPage
                content.copy(fetchedGenerations = ids)
            }
        }
    }
}
