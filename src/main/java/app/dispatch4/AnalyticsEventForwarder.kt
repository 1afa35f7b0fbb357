/*
 * Turns one callback argument into an analytics event tagged with the source tab's type name and
 * passes it to next: kind 0 builds ItemSelected, 1 builds FavoriteToggled, and any other value
 * builds FilterSelected.
 */
package app.dispatch4

import app.parcel3.FavoriteToggled
import app.parcel3.FilterSelected
import app.parcel3.ItemSelected
import app.parcel3.SelectionDisplayItem

class AnalyticsEventForwarder(
    val next: (Any?) -> Any?,
    val source: PresetTabInfo,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> next.invoke(
                ItemSelected(
                    tabKey = source.tabType.name,
                    item = arg as SelectionDisplayItem,
                ),
            )
            1 -> next.invoke(
                FavoriteToggled(
                    tabKey = source.tabType.name,
                    item = arg as SelectionDisplayItem,
                ),
            )
            else -> next.invoke(
                FilterSelected(
                    tabKey = source.tabType.name,
                    filterId = arg as String,
                ),
            )
        }
        // Whatever next returns is dropped, so callers always get Unit.
        return Unit
    }
}
