/*
 * Wraps a tab's content event so it reaches the preset selection handler.
 */
package app.dispatch4

import app.parcel3.TabEvent

data class OnTabContentEvent(val tabEvent: TabEvent) : PresetSelectionEvent
