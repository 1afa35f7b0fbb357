/*
 * Blueprint action carrying the URL string to share.
 */
package app.blueprint4

data class OnShareClicked(val urlString: String) : BlueprintAction
