/*
 * Wraps the chosen PresetCategory as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.PresetCategory

data class SetSelectedPresetCategory(val category: PresetCategory) : Data()
