/*
 * Turns a selection callback into handler events tagged with the tab's type name, choosing item or
 * filter events by kind.
 */
package app.importer

import app.parcel3.FilterSelectedEvent
import app.parcel3.ItemSelectedEvent
import app.parcel3.SelectionDisplayItem

// kind 0 forwards a selected item, any other kind forwards a selected filter id.
internal class EventForwarder(
    private val handler: (Any) -> Unit,
    private val tab: PresetTabInfo,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // A value that is not a SelectionDisplayItem throws ClassCastException here.
                val item = value as SelectionDisplayItem
                handler(ItemSelectedEvent(tab.type.name, item))
            }
            else -> {
                // Same for non-String values on the filter path.
                val filterId = value as String
                handler(FilterSelectedEvent(tab.type.name, filterId))
            }
        }
    }
}
