/*
 * Action carrying the preset to select; reduce also dispatches it after plan changes.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.Preset

data class SetSelectedPreset(val preset: Preset) : StoreAction()
