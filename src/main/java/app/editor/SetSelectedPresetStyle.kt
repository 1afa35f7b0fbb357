/*
 * Wraps the chosen PresetStyle as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.PresetStyle

data class SetSelectedPresetStyle(val presetStyle: PresetStyle) : Data()
