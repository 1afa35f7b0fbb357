/*
 * Lazy-list content lambda that emits one PickerItemsContent per uploaded media item, passing on
 * the theme, spacing, compact mode and content callback.
 */
package app.imagepicker2

import app.imagepicker2.ResultState as UploadedMediaState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import garvinia.ListItemGetter

class ImageRowContent(
    val state: UploadedMediaState,
    val theme: ListItemGetter,
    val itemSpacing: Float,
    val content: (UploadedMediaItem) -> Unit,
    val compact: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(rowScope: LazyListScope) {
        // The state must be UploadedMediaContent or this cast throws. Items are keyed by id, so
        // ids must be unique, because a lazy list rejects duplicate keys.
        val uploadedMediaItems = (state as UploadedMediaContent).uploadedMediaItems
        rowScope.items(
            uploadedMediaItems,
            key = { it.id },
        ) { item ->
            PickerItemsContent(
                item = item,
                theme = theme,
                itemSpacing = itemSpacing,
                content = content,
                compact = compact,
            )
        }
    }
}
