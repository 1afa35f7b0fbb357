/*
 * Event reporting that the user switched to the tab with this type.
 */
package app.importer

data class TabChanged(
    val tabType: PresetTab,
) : PresetSelectionEvent
