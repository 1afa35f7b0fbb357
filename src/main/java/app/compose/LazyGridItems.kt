package app.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items

/**
 * Adds the grid items to a LazyVerticalGrid.
 *
 * @param items List of items to display in the grid
 * @param selectedItem The currently selected item, if any
 * @param isPremiumUnlocked Whether premium items can be used
 * @param itemSize Size passed to each grid item
 * @param showDetails Passed to the image grid items
 * @param onItemClick Callback when an item is clicked
 */
fun LazyGridScope.LazyGridItems(
    items: List<GridItem>,
    selectedItem: GridItem?,
    isPremiumUnlocked: Boolean,
    itemSize: Int,
    showDetails: Boolean,
    onItemClick: (GridItem) -> Unit,
) {
    // Items are keyed by name, so names must be unique within items, because LazyGrid rejects
    // duplicate keys. The key keeps each item's state attached to it when the list changes order.
    items(
        items = items,
        key = { it.name },
    ) { item ->
        GridItemContent(
            item = item,
            selectedItem = selectedItem,
            isPremiumUnlocked = isPremiumUnlocked,
            itemSize = itemSize,
            showDetails = showDetails,
            onItemClick = onItemClick,
        )
    }
}
