/*
 * Reports that the user picked the tab for another media type.
 */
package app.dispatch4

data class TabChanged(val tabType: MediaType) : PresetSelectionEvent
