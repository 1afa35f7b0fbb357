/*
 * Action carrying the chosen video size, identified by a string key.
 */
package app.editor.action

import app.store.StoreAction

data class SetSelectedVideoSize(val sizeKey: String) : StoreAction()
