/*
 * Action carrying the prompt string to set in editor state.
 */
package app.editor.action

import app.store.StoreAction

data class SetPrompt(val prompt: String) : StoreAction()
