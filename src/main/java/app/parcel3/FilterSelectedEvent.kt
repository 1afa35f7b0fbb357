/*
 * Selection event carrying a tab key and the chosen filter id.
 */
package app.parcel3

data class FilterSelectedEvent(
    val tabKey: String,
    val filterId: String
) : SelectionEvent {
    override fun toString(): String = "FilterSelected(tabKey=$tabKey, filterId=$filterId)"
}
