/*
 * A TopUpAction naming a top-up item by id, the key that Content.selectedItem matches on.
 */
package app.topup2

data class ItemSelected(val itemId: String) : TopUpAction
