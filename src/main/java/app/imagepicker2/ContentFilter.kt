/*
 * Acts as a one-argument function whose mode picks the filtering: mode 0 hands a
 * ClipboardParcelable to SelectedUploadIdFilter, mode 1 reports whether an UploadedMediaItem's id
 * is in ids, mode 2 drops matching uploads and selection from a ContentState, and any other mode
 * copies a HomeContent with fetchedGenerations set to ids.
 */
package app.imagepicker2

import app.home.HomeContent
import app.picker.UploadedMediaItem
import app.fenvelia.ContentState

internal class ContentFilter
constructor(private val mode: Int, private val ids: Set<Any>) : Function1<Any?, Any?> {

    operator fun invoke(content: HomeContent): HomeContent {
        return content.copy(fetchedGenerations = @Suppress("UNCHECKED_CAST") (ids as Set<android.os.Parcelable>))
    }

    /**
     * @return [content] without the uploads and selected items whose ids are in [ids]
     */
    operator fun invoke(content: ContentState): ContentState {
        // A null items list stays null, and the selection below uses the same mediaId test, so
        // both lists lose the same ids.
        val newUploads = content.uploads.copy(
            items = content.uploads.items?.filterNot { ids.contains(it.mediaId) }
        )
        val newSelection = content.selection.filterNot { ids.contains(it.mediaId) }
        return content.copy(uploads = newUploads, selection = newSelection)
    }

    override fun invoke(content: Any?): Any? {
        return when (mode) {
            0 -> SelectedUploadIdFilter(ids).invoke(content as ClipboardParcelable)
            1 -> removeUploadFilter(content)
            2 -> invoke(content as ContentState)
            else -> homeContentFilter(content)
        }
    }

    private fun homeContentFilter(content: Any?): HomeContent {
        return invoke(content as HomeContent)
    }

    private fun removeUploadFilter(content: Any?): Boolean {
        return (content as UploadedMediaItem).item.id in ids
    }
}
