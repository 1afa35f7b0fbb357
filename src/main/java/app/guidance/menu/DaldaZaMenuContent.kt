/*
 * Composables for a DaldaZa popup menu and a wrapping grid of featured item tiles. The popup
 * animates in and out with the visible flag and places DaldaZaMenuList inside a
 * PopupMenuContainer. Both lists hand the tapped item back to the caller through onSelect.
 */
package app.guidance.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.home.FeaturedItem
import app.home.FeaturedItemTile
import app.ui.components.PopupMenuContainer

@Composable
fun DaldaZaMenuPopup(
    visible: Boolean,
    items: List<DaldaZaMenuItem>,
    onSelect: (DaldaZaMenuItem) -> Unit,
) {
    AnimatedVisibility(visible = visible) {
        PopupMenuContainer {
            DaldaZaMenuList(items, onSelect)
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun FeaturedItemsList(
    items: List<FeaturedItem>,
    onSelect: (FeaturedItem) -> Unit,
) {
    FlowRow {
        for (item in items) {
            // Each tile gets weight 1, so the tiles in a row share its width equally.
            FeaturedItemTile(item, Modifier.weight(1f)) { onSelect(item) }
        }
        // Takes up the remaining space of the last row
        Spacer(Modifier.weight(1f))
    }
}
