/*
 * Wraps a shared ViewEvent so it can be sent as both a UiEvent and a GenerateUiEvent. Equality and
 * hashing delegate entirely to the wrapped event.
 */
package app.generation

import app.gartetix.ui.ViewEvent

class OnCommonUiEvent(val commonEvent: ViewEvent) : UiEvent, GenerateUiEvent {
    override fun toString(): String {
        return "OnCommonUiEvent(commonEvent=$commonEvent)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnCommonUiEvent) return false

        if (commonEvent != other.commonEvent) return false

        return true
    }

    override fun hashCode(): Int {
        return commonEvent.hashCode()
    }
}
