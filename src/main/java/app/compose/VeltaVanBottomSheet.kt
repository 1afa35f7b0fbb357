package app.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.text.ThemedText
import app.theme.AppTheme
import app.theme.colors
import app.theme.typography
import app.ui.ContentHorizontalPadding
import app.ui.SectionSpacer

/**
 * Bottom sheet that displays a selectable grid of items.
 *
 * @param title The title of the bottom sheet
 * @param items The list of items to display
 * @param selectedItem The currently selected item, if any
 * @param isPremiumUnlocked Whether premium items can be used
 * @param isLoading Loading state passed to the grid
 * @param onDismiss Callback invoked when the sheet is dismissed
 * @param onSelect Callback invoked when an item is selected
 */
@Composable
fun VeltaVanItemBottomSheet(
    title: String,
    items: List<GridItem>,
    selectedItem: GridItem?,
    isPremiumUnlocked: Boolean,
    isLoading: State<Boolean>,
    onDismiss: () -> Unit,
    onSelect: (GridItem) -> Unit,
) {
    // Dismissal is only reported through onDismiss. This composable keeps no visibility state of
    // its own.
    AppModalBottomSheet(onDismissRequest = onDismiss) {
        ThemedText(
            text = title,
            style = AppTheme.typography.text.heading.medium,
            color = AppTheme.colors.text.primary,
            modifier = Modifier.padding(horizontal = ContentHorizontalPadding)
        )
        // Separates the title from the grid below it.
        SectionSpacer()
        // Arguments are positional. Reading isLoading.value here recomposes the sheet whenever the
        // loading state changes.
        VeltaVan(
            items,
            Modifier,
            selectedItem,
            isPremiumUnlocked,
            isLoading.value,
            0,
            onSelect
        )
    }
}
