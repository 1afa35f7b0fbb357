/*
 * Draws one picked-media list cell per index as a composable item lambda. It looks up the item by
 * index and chooses a cell by its type. Image and video items become clipped, animated
 * UploadedImage cells with click and long-click callbacks that report through onPicked.
 * UpscaleParcelCreator becomes a padded add chip. Callbacks are remembered, so they are rebuilt
 * only when their keys change.
 */
package app.dispatch3

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.dispatch.CallbackThunk
import app.callbacks.EventCallbackThunk
import app.lists.ItemInfo
import app.ui.components.ButtonSizes
import app.ui.components.SquareChip
import app.uploads.UploadedImage

class PickedMediaContent(
    private val items: List<DensityScopeHolder>,
    private val config: Shape,
    private val padding: Dp,
    private val onPicked: (MediaPickerEvents) -> Unit,
    private val showLabel: Boolean,
) : @Composable ItemInfo.(Int) -> Unit {
    @Composable
    override fun invoke(
        scope: ItemInfo,
        index: Int
    ) {
        // The index must lie within items, or the list lookup throws.
        val item = items[index]
        val modifier = Modifier
        val onPicked = onPicked
        val showLabel = showLabel
        when (item) {
            is ImageItemState -> {
                // animateItem needs the list item scope, so it is applied inside with(scope)
                // before clipping to the shared shape.
                val imageModifier = with(scope) { modifier.animateItem() }.clip(config)
                val parcelId = item.image.url
                val isLoading = item.isLoading
                // The keys cover every value the callback captures, so a changed item or label
                // flag gives a fresh callback.
                val onClick = remember(onPicked, item, showLabel) {
                    // The last argument is 0 here and 1 for videos, so one callback class serves
                    // both kinds of item.
                    ActionCallback(onPicked, item, showLabel, 0)
                }
                val onLongClick = remember(onPicked, item) {
                    CallbackThunk(3, onPicked, item)
                }
                UploadedImage(imageModifier, parcelId, isLoading, padding, onClick, onLongClick)
            }
            is VideoItemState -> {
                val modifier2 = with(scope) { modifier.animateItem() }.clip(config)
                val video2 = item.video
                val coverParcelId = video2.thumbnailUrl
                val mediaParcelId = video2.url
                // The thumbnail is shown when present; otherwise the video url itself is passed,
                // e.g. a null thumbnailUrl falls back to video.url.
                val parcelId = coverParcelId ?: mediaParcelId
                val isLoading = item.isLoading
                val onClick = remember(onPicked, item, showLabel) {
                    ActionCallback(onPicked, item, showLabel, 1)
                }
                val onLongClick = remember(onPicked, item) {
                    CallbackThunk(4, onPicked, item)
                }
                UploadedImage(modifier2, parcelId, isLoading, padding, onClick, onLongClick)
            }
            // A single object is matched by equality; its chip is padded rather than clipped,
            // unlike the media cells.
            UpscaleParcelCreator -> {
                val modifier3 = with(scope) { modifier.animateItem() }.padding(padding)
                SquareChip(
                    false,
                    modifier3,
                    size = ButtonSizes.regular,
                    isLoading = false,
                    onClick = remember(onPicked) { EventCallbackThunk(5, onPicked) },
                    content = ComposableSingletons.addChipContent
                )
            }
        }
    }
}
