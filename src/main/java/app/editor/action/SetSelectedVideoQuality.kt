/*
 * Action carrying the chosen video quality as a string.
 */
package app.editor.action

import app.store.StoreAction

data class SetSelectedVideoQuality(val quality: String) : StoreAction()
