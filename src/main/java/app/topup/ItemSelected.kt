/*
 * Immutable PageItem2 value holding an item id string, compared by value.
 */
package app.topup

data class ItemSelected(val itemId: String) : PageItem2
