/*
 * Wraps an event from a tab's content so it reaches onEvent.
 */
package app.generation4

import app.parcel3.TabEvent

data class OnTabContentEvent(val tabEvent: TabEvent) : UiEvent
