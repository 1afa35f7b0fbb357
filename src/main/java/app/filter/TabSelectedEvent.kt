/*
 * Tab-selection event compared by its tab alone, so two events for the same tab are equal and hash
 * alike.
 */
package app.filter

internal class TabSelectedEvent(
    val tab: PickerTab,
) : EventData {

    override fun equals(other: Any?): Boolean {
        return this === other || other is TabSelectedEvent && tab == other.tab
    }

    override fun hashCode(): Int {
        return tab.hashCode()
    }

    override fun toString(): String {
        return "OnTabSelected(tab=" + tab + ")"
    }
}
