/*
 * Action setting the preset style; the style may be null.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.PresetStyle

data class SetSelectedPresetStyle(val presetStyle: PresetStyle?) : StoreAction()
