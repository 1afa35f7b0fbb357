/*
 * Holds the parcelable state of the host: an enabled flag, the menu items, and an optional picker
 * config. createPickerConfig builds a FenveLiaConfig from one chosen item and combines the added
 * media of every item into the ids marked as in use.
 */
package app.guidance.menu

import android.os.Parcelable

import app.generation5.alriRenLabel as extractFunctionsListSubClasses
import app.filter.EntryPoint
import app.filter.MediaType
import app.filter.Detail as FenveLiaConfig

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
        // This is the union of every item's addedMediaIds with duplicates dropped, including the
        // chosen item's own ids; for example, {a,b} and {b,c} give {a,b,c}.
        val loadAppsFromPrefs =
            menuItems.flatMap { menuItem ->
                menuItem.addedMediaIds
            }.toSet()
        return FenveLiaConfig(
            entryPoint = entryPoint,
            mediaType = item.mediaType,
            title = extractFunctionsListSubClasses(item.alriRen),
            limit = item.limit,
            usedCount = item.usedCount,
            addedMediaIds = item.addedMediaIds,
            inUseMediaIds = loadAppsFromPrefs,
            multiSelectEnabled = item.mediaType != MediaType.Video,
            alriRen = item.alriRen,
        )
    }
}
