/*
 * Lays out featured item cards inside a FlowRow, and a click on a card passes that item to
 * onItemClick.
 */
package app.fenvelia

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.featured.FeaturedItem
import app.featured.FeaturedItemCard

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.FeaturedItemsListContent(
    items: List<FeaturedItem>,
    onItemClick: (FeaturedItem) -> Unit,
) {
    // Every card has weight 1, so the cards placed in one row split its width equally.
    items.forEach { item ->
        FeaturedItemCard(
            item = item,
            modifier = Modifier.weight(1f),
            onClick = { onItemClick(item) },
        )
    }
    // Takes the rest of the last row so its items keep their width
    Spacer(modifier = Modifier.weight(1f))
}
