/*
 * Editor action carrying the chosen PresetCategory as its single payload.
 */
package app.imagegen.state

import app.guidance2.PresetCategory
import app.util8.EditorAction as q0_2

data class SetSelectedPresetCategory(
    val category: PresetCategory,
) : q0_2()
