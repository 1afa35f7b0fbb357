/*
 * Wraps the chosen PresetCategory as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.PresetCategory

data class SetSelectedPresetCategory(val category: PresetCategory) : EditorAction()
