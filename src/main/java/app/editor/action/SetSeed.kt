/*
 * Action carrying the seed, held as a string rather than a number.
 */
package app.editor.action

import app.store.StoreAction

data class SetSeed(val seed: String) : StoreAction()
