/*
 * UiEvent that wraps a CommonEvent so it travels as UiEvent.
 */
package app.caldaza

import app.generation3.CommonEvent

data class OnCommonUiEvent(val commonEvent: CommonEvent) : UiEvent
