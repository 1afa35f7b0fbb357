/*
 * Tab event pairing a tab key with a filter id.
 */
package app.parcel3

data class FilterSelected(val tabKey: String, val filterId: String) : TabEvent
