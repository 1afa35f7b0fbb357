/*
 * Editor action carrying the chosen Preset as its single payload.
 */
package app.imagegen.state

import app.guidance2.Preset
import app.util8.EditorAction as q0_2

data class SetSelectedPreset(
    val preset: Preset,
) : q0_2()
