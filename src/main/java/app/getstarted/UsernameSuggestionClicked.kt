/*
 * `LinkState` event carrying one username string; data-class equality compares that string.
 */
package app.getstarted

internal data class UsernameSuggestionClicked(val username: String) : LinkState
