/*
 * Returns a composable that draws one option as a chip once it is given its modifier. The chip
 * shows the option's value on at most maxLines lines. It is dimmed when the value equals
 * searchText, ignoring case, so "Cat" matches "cat". A click calls onValueChange with maxLines.
 */
package app.ui.action

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dimensions.DetailedOption
import app.ui.components.OptionChip

@Composable
internal fun ChipContent(
    state: DetailedOption,
    searchText: String,
    enabled: Boolean,
    onValueChange: (Int) -> Unit,
    maxLines: Int,
): @Composable (Modifier) -> Unit = { chipModifier ->
    val disabled = state.isDisabled
    val dimmed = state.value.equals(searchText, ignoreCase = true)

    OptionChip(
        selected = disabled,
        modifier = chipModifier,
        enabled = enabled && !state.isLocked,
        dim = dimmed,
        onClick = { onValueChange(maxLines) },
        content = {
            Text(
                text = state.value,
                maxLines = maxLines,
            )
        },
    )
}
