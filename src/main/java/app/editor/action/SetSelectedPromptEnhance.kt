/*
 * Action carrying the prompt enhancement setting as a ToggleMode.
 */
package app.editor.action

import app.store.StoreAction
import app.model2.ToggleMode

data class SetSelectedPromptEnhance(val promptEnhance: ToggleMode) : StoreAction()
