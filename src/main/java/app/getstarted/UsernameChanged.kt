/*
 * `LinkState` event carrying a single username string, with data-class equality.
 */
package app.getstarted

internal data class UsernameChanged(val username: String) : LinkState
