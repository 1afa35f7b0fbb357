/*
 * Renders one grid cell from a GridItem. It works out the selected, locked and new flags, the name
 * and an optional badge, then picks an image tile or an icon tile according to the preview type. A
 * click hands back the whole item.
 */
package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.GridItemContent(
    item: GridItem,
    selectedItem: GridItem?,
    isPremiumUnlocked: Boolean,
    itemSize: Int,
    showDetails: Boolean,
    onItemClick: (GridItem) -> Unit,
) {
    // Compares the inner item values rather than the GridItem objects, so a selectedItem carrying
    // the same item still marks this cell selected.
    val isSelected = item.item == selectedItem?.item
    // Premium items stay locked until premium is unlocked
    val isLocked = item.isPremium && !isPremiumUnlocked
    val isNew = item.isNew
    val name = item.name
    // A count becomes a Text slot only when present, and a null badge leaves the tile without a
    // badge slot.
    val badge: (@Composable () -> Unit)? = item.badge?.let { count ->
        { Text(text = count.toString()) }
    }
    // Only remote previews get thumbnailUrl and showDetails. Drawable previews get an icon
    // resource and ignore showDetails.
    when (val preview = item.preview) {
        is RemotePreview -> ImageGridItem(
            size = itemSize,
            imageUrl = preview.imageUrl,
            thumbnailUrl = preview.thumbnailUrl,
            name = name,
            isSelected = isSelected,
            isLocked = isLocked,
            isNew = isNew,
            badge = badge,
            showDetails = showDetails,
            onClick = { onItemClick(item) },
        )

        is DrawablePreview -> IconGridItem(
            iconRes = preview.iconRes,
            name = name,
            isSelected = isSelected,
            isLocked = isLocked,
            isNew = isNew,
            badge = badge,
            size = itemSize,
            onClick = { onItemClick(item) },
        )
    }
}
