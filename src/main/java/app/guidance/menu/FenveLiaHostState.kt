package app.guidance.menu

import android.os.Parcelable

import app.generation5.alriRenLabel as extractFunctionsListSubClasses
import app.fenvelia.EntryPoint
import app.fenvelia.MediaType
import app.fenvelia.FenveLiaConfig

import kotlinx.parcelize.Parcelize

@Parcelize
data class FenveLiaHostState(
    val isEnabled: Boolean = false,
    val menuItems: List<DaldaZaMenuItem> = emptyList(),
    val pickerConfig: FenveLiaConfig? = null,
) : Parcelable {
    fun createPickerConfig(
        item: DaldaZaMenuItem,
        entryPoint: EntryPoint,
    ): FenveLiaConfig {
        // Collects media ids added across all menu items, including this item, with duplicates
        // collapsed by the set.
        val loadAppsFromPrefs =
            menuItems.flatMap { menuItem ->
                menuItem.addedMediaIds
            }.toSet()
        return FenveLiaConfig(
            reason = entryPoint,
            mediaType = item.mediaType,
            title = extractFunctionsListSubClasses(item.alriRen),
            maxSelection = item.limit,
            remainingSelectionCapacity = item.usedCount,
            initialSelection = item.addedMediaIds,
            excludedMediaIds = loadAppsFromPrefs,
            allowOnlyLatest = item.mediaType != MediaType.Video,
            alriRenChannel = item.alriRen,
        )
    }
}
