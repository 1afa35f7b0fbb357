/*
 * Wraps the chosen PresetModel as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.PresetModel

data class SetSelectedPresetModel(val presetModel: PresetModel) : EditorAction()
