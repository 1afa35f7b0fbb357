/*
 * Store action carrying the text the user entered for the current text step of a blueprint run.
 */
package app.blueprints

/** Sets [text] as the current text step's input. */
data class SetTextAction(val text: String) : BlueprintsStoreAction()
