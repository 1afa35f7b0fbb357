/*
 * EditorAction subtype carrying a single PresetStyle value as its only field.
 */
package app.imagegen.state

import app.guidance2.PresetStyle
import app.util8.EditorAction as q0_2

data class SetSelectedPresetStyle (val presetStyle: PresetStyle): q0_2()
