/*
 * Renders one filter chip from an option item. It is selected when the item's value equals the
 * given label, ignoring case, shows a border when disabled, and passes its index to the click
 * callback on dismiss.
 */
package app.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.LeoSquareChip
import app.ui.components.OptionItem

internal class FilterChipContent(
    private val chipState: OptionItem,
    private val label: String,
    private val enabled: Boolean,
    private val onClick: (Int) -> Unit,
    private val index: Int,
) {

    @Composable
    fun invoke(chipModifier: Modifier) {
        val data = chipState
        val innerLabel = data.value
        val selected = innerLabel.equals(label, ignoreCase = true)
        // Disabled only when both the outer flag and the item's own flag are false.
        val disabled = !enabled && !data.enabled

        LeoSquareChip(
            color = data.color, modifier = chipModifier,
            outlined = false,
            showBorder = disabled,
            startIcon = null,
            endIcon = null,
            selected = selected,
            onDismiss = { onClick(index) },
            content = { FilterChipLabel(option = data, index = index) },
        )
    }
}
