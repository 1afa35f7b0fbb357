/*
 * Tab event pairing a tab key with a selection display item.
 */
package app.parcel3

data class FavoriteToggled(val tabKey: String, val item: SelectionDisplayItem) : TabEvent
