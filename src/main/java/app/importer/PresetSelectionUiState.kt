/*
 * Parcelable sheet state with the tabs, the selected tab type, the caller context and a pending
 * selection result. findTab returns the first tab of a given type, or null if there is none.
 */
package app.importer

import app.nav.NavigationParcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetSelectionUIState(
    val tabs: List<PresetTabInfo>,
    val selectedTabType: PresetTab,
    val callerContext: PresetCallerContext,
    val presetSelectionResult: PresetSelectionResult?,
) : NavigationParcelable {
    fun findTab(key: PresetTab): PresetTabInfo? = tabs.firstOrNull { it.tabType == key }
}
