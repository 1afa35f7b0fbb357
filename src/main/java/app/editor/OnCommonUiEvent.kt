/*
 * Editor event that wraps a CommonEvent. Both equality and hashCode are delegated to the wrapped
 * event, so two wrappers match exactly when their CommonEvents do.
 */
package app.editor

import app.generation3.CommonEvent

class OnCommonUiEvent(
    @JvmField
    val commonEvent: CommonEvent,
) : EditorEvent {

    override fun equals(other: Any?): Boolean {
        return this === other || other is OnCommonUiEvent && commonEvent == (other as OnCommonUiEvent).commonEvent
    }

    override fun hashCode(): Int = commonEvent.hashCode()

    override fun toString(): String {
        return "OnCommonUiEvent(commonEvent=$commonEvent)"
    }
}
