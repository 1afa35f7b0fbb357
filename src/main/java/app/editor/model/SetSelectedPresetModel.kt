/*
 * Model action carrying the chosen PresetModel; as a data class, its equality follows that single
 * value.
 */
package app.editor.model

import app.format.PresetModel
import app.editor.action.ModelAction as AppUtils

internal data class SetSelectedPresetModel(val presetModel: PresetModel) : AppUtils()
