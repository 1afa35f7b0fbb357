/*
 * Fills a lazy row with one UploadedMediaRowItem per uploaded item, and passes each the same
 * layout, width, event callback and enabled flag.
 */
package app.dispatch3

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.lists.ItemKeyLambda
import app.style.LayoutSpec

class LazyRowContent(
    private val mediaState: UploadedMediaState,
    private val layoutSpec: LayoutSpec,
    private val itemWidth: Float,
    private val onItemEvent: (UploadedMediaItemState) -> Unit,
    private val enabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The cast throws unless the media state is UploadedMediaContent, so this content fits
        // only that state.
        val items = (mediaState as UploadedMediaContent).items
        scope.items(items = items, key = ItemKeyLambda(12)) { item ->
            UploadedMediaRowItem(
                item = item,
                layoutSpec = layoutSpec,
                itemWidth = itemWidth,
                onItemEvent = onItemEvent,
                enabled = enabled,
            )
        }
    }
}
