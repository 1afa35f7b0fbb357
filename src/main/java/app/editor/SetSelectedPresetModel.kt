/*
 * Wraps the chosen PresetModel as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.PresetModel

data class SetSelectedPresetModel(val presetModel: PresetModel) : Data()
