/*
 * Renders one grid cell of a picker, choosing a composable from the entry at the given index.
 * Image and video entries become a MediaTile whose modifier is clipped through ClipModifiers with
 * density, and the SeeMore entry becomes a secondary-style chip sized by size. The click and tile
 * actions are built inside remember, so they survive recomposition until their keys change.
 */
package app.imagepicker2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.actions.CallbackAction
import app.chips.ChipStyles
import app.chips.SelectableChip
import app.ui2.ClickAction
import app.functions.ItemHandler
import app.grid.GridItemScope
import app.layout.PaddingModifier
import app.modifiers.ClipModifiers
import app.theme.ThemeMode
import app.tileactions.TileAction
import app.tiles.MediaTile

class ComposableItemRenderer(
    val items: List<BlueprintErrorHandler>,
    val density: ThemeMode,
    val size: Float,
    val onClick: ItemHandler,
    val enabled: Boolean
) {
    @Composable
    operator fun invoke(scope: GridItemScope, index: Int) {
        // The index is looked up directly in items, so an index outside the list throws
        // IndexOutOfBoundsException before anything is drawn.
        val item = items[index]
        if (item is Image) {
            val context = ClipModifiers.clip(GridItemScope.itemModifier(scope), density)
            val imageModel = item.item
            // The click action is keyed on enabled as well as onClick and item, so toggling
            // enabled rebuilds it; the tile action is rebuilt only when onClick or item changes.
            MediaTile(
                context,
                imageModel.label,
                item.showLoading,
                size,
                remember(onClick, item, enabled) { ClickAction(onClick, item, enabled, 2) },
                remember(onClick, item) { TileAction(7, onClick, item) }
            )
        } else if (item is Video) {
            val context = ClipModifiers.clip(GridItemScope.itemModifier(scope), density)
            val videoModel = item.item
            // A video without a url is labelled with its id instead.
            val name = videoModel.url ?: videoModel.id
            MediaTile(
                context,
                name,
                item.showLoading,
                size,
                remember(onClick, item, enabled) { ClickAction(onClick, item, enabled, 3) },
                remember(onClick, item) { TileAction(8, onClick, item) }
            )
        } else {
            // Anything that is not an Image, a Video or SeeMore ends here with
            // NoWhenBranchMatchedException, so a new item kind needs its own branch above.
            if (item != SeeMore) {
                throw NoWhenBranchMatchedException()
            }
            // The chip cell gets its size through padding on the grid item modifier and is not
            // clipped like the media tiles.
            val context2 = PaddingModifier.withSize(GridItemScope.itemModifier(scope), size)
            val lambda = remember(onClick) { CallbackAction(6, onClick) }
            SelectableChip(
                false,
                context2,
                style = ChipStyles.secondary,
                loading = false,
                onClick = lambda,
                content = PickerContent.seeMoreLabel
            )
        }
    }
}
