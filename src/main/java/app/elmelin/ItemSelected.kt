/*
 * Top-up event carrying the id of the chosen top-up item.
 */
package app.elmelin

data class ItemSelected(val itemId: String) : TopUpEvent
