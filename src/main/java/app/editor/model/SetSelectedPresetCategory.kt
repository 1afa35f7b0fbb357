/*
 * ModelAction that carries the chosen PresetCategory for the editor state.
 */
package app.editor.model

import app.format.PresetCategory
import app.editor.action.ModelAction as AppUtils

data class SetSelectedPresetCategory(val category: PresetCategory) : AppUtils()
