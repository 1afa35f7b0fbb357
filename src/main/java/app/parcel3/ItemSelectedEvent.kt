/*
 * Selection event carrying a tab key and the selected display item.
 */
package app.parcel3

data class ItemSelectedEvent(
    val tabKey: String,
    val item: SelectionDisplayItem
) : SelectionEvent {
    override fun toString(): String = "ItemSelected(tabKey=$tabKey, item=$item)"
}
