/*
 * Action carrying the preset category to select.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.PresetCategory

data class SetSelectedPresetCategory(val category: PresetCategory) : StoreAction()
