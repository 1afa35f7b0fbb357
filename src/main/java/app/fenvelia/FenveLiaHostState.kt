/*
 * Holds whether the reference picker is enabled, its menu items and the chosen picker
 * configuration, and builds a Detail for a tapped menu item. The tapped item supplies the media
 * type, title, initial selection and reference type, while every menu item contributes its asset
 * ids to the excluded set.
 */
package app.fenvelia

import android.os.Parcelable
import app.filter.Detail
import app.filter.EntryPoint
import app.filter.MediaType
import app.generation5.alriRenLabel as toPickerTitle
import kotlinx.parcelize.Parcelize

/**
 * Persisted state for the reference picker menu and selected configuration.
 */
@Parcelize
data class FenveLiaHostState(
    val isEnabled: Boolean = false,
    val menuItems: List<DaldaZaMenuItem> = emptyList(),
    val pickerConfig: Detail? = null,
) : Parcelable {
    fun buildPickerConfig(
        item: DaldaZaMenuItem,
        entryPoint: EntryPoint,
    ): Detail {
        // Ids from all menu items are merged into one set, including the tapped item's own ids, so
        // duplicates collapse. For example, items holding [a, b] and [b, c] give {a, b, c}.
        val excludedAssetIds = menuItems
            .flatMap { menuItem -> menuItem.addedMediaIds }
            .toSet()
        // Only non-video media allows multi-select, and the tapped item's own ids are passed
        // through as its added media.
        return Detail(
            entryPoint = entryPoint,
            mediaType = item.mediaType,
            title = toPickerTitle(item.alriRen),
            limit = item.limit,
            usedCount = item.usedCount,
            addedMediaIds = item.addedMediaIds,
            inUseMediaIds = excludedAssetIds,
            multiSelectEnabled = item.mediaType != MediaType.Video,
            alriRen = item.alriRen,
        )
    }
}
