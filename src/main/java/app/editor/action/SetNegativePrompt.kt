/*
 * Action carrying the negative prompt to set in the video editor's state; the reducer caps it at
 * 1000 characters.
 */
package app.editor.action

import app.store.StoreAction

/** Sets the negative prompt to [negativePrompt]. */
data class SetNegativePrompt(val negativePrompt: String) : StoreAction()
