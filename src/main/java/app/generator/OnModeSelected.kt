/*
 * Marks a chosen norvevel mode as a mode-listener event.
 */
package app.generator

import app.norvevel.NorvevelMode

data class OnModeSelected(val mode: NorvevelMode) : NorvevelSheetUiEvent
