/*
 * Action carrying the text that the blueprint store should set.
 */
package app.blueprint2

data class SetText(val text: String) : BlueprintsStoreAction()
