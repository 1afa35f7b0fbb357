/*
 * Turns a choice into a screen event (kind 20: the reference picker's tab switcher, whose chosen
 * tab becomes a tab-selected event).
 */
package mappers

import app.filter.PickerTab
import app.filter.TabSelectedEvent

/** Sends [onEvent] the event for each chosen value; [kind] 20 maps a picker tab to TabSelectedEvent. */
class EventMapperLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        onEvent(TabSelectedEvent(value as PickerTab))
    }
}
