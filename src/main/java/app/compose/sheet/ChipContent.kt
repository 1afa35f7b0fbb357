/*
 * Draws one square action chip for a DescribedField at a given list position. The chip shows as
 * selected when the field's value matches query ignoring case, a click reports itemIndex through
 * onSelect, and the label comes from UiLambda for the same field and index.
 */
package app.compose.sheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.config.fields.DescribedField

import app.time.UiLambda

import app.ui.components.ActionChips

class ChipContent(
    val chipState: DescribedField,
    val query: String,
    val isSelectable: Boolean,
    val onSelect: (Int) -> Unit,
    val itemIndex: Int
) {
    @Composable
    operator fun invoke(chipModifier: Modifier) {
        // Enabled only when isSelectable is false and the field is not hidden.
        ActionChips.SquareChip(
            enabled = !isSelectable && !chipState.isHidden,
            modifier = chipModifier,
            selected = chipState.value.equals(query, ignoreCase = true),
            isNew = chipState.isNew,
            onClick = { onSelect(itemIndex) },
            content = { UiLambda(chipState, itemIndex, 2)() }
        )
    }
}
