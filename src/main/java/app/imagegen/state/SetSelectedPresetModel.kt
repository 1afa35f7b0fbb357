/*
 * Editor action carrying the chosen PresetModel as its single payload.
 */
package app.imagegen.state

import app.guidance2.PresetModel
import app.util8.EditorAction as q0_2

data class SetSelectedPresetModel(
    val presetModel: PresetModel,
) : q0_2()
