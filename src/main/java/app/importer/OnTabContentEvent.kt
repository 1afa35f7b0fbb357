/*
 * Wraps a selection event raised inside a tab's content as a preset sheet event.
 */
package app.importer

import app.parcel3.SelectionEvent

data class OnTabContentEvent(
    val tabEvent: SelectionEvent,
) : PresetSelectionEvent
