/*
 * The reference picker's screen state: the setting it was opened with, the selected tab and each
 * tab's loaded page, the items picked so far, which image source is requested, uploading or
 * selected, clipboard availability, and the error, message and snackbar to show. It is saved in
 * the view model's saved-state holder, so every field is parcelable.
 */
package app.filter

import android.os.Parcelable
import app.navigation.Owned
import app.navigation.Owner
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Reference picker state. [items] are the picked items in picking order; [uploads] and
 * [generations] are the tabs' pages; the `...Source` fields record image sources at each step of
 * an upload. While loading, the state is wrapped in an [UploadedMediaContinuation].
 */
@Parcelize
data class FenveLiaState(
    val setting: Detail? = null,
    val selectedTab: PickerTab = PickerTab.Uploads,
    val uploads: MediaPage = MediaPage(),
    val generations: MediaPage = MediaPage(),
    val items: List<PresetAspectRatioSetting> = emptyList(),
    val pendingSelection: List<PresetAspectRatioSetting>? = null,
    val previewItem: PresetAspectRatioSetting? = null,
    val uploadMenuItem: PresetAspectRatioSetting? = null,
    val loadingItemId: String? = null,
    val isLoading: Boolean = false,
    val isSelectionEnabled: Boolean = true,
    val isSelectionMode: Boolean = false,
    val isEnabled: Boolean = true,
    val isActive: Boolean = false,
    val isFreeUser: Boolean = false,
    val source: ImageSourceType? = null,
    val requestedSource: ImageSourceType? = null,
    val uploadingSource: ImageSourceType? = null,
    val cameraSource: ImageSourceType? = null,
    val pasteSource: ImageSourceType? = null,
    val lastSource: ImageSourceType? = null,
    val isPasteAvailable: Boolean = false,
    val selectedMediaUris: Set<String> = emptySet(),
    val mediaState: Parcelable? = null,
    val uploadError: Serializable? = null,
    val message: Serializable? = null,
    val snackbarState: Parcelable? = null,
) : Owner {
    /** The loading form of this state. */
    override fun findOwned(): Owned = UploadedMediaContinuation(this)

    /** The setting's title and subtitle head the picker; null before a setting arrives. */
    val header: Detail?
        get() = setting

    val isVideoMode: Boolean
        get() = setting?.isVideo == true

    val isMultiSelect: Boolean
        get() = setting?.multiSelectEnabled == true

    /** Paste is offered only when the clipboard holds media of the picked type. */
    val isClipboardEmpty: Boolean
        get() = !isPasteAvailable

    val selectedItems: List<PresetAspectRatioSetting>
        get() = items

    /** The loaded items of [tab]; null until its first page arrives. */
    fun itemsFor(tab: PickerTab): List<PresetAspectRatioSetting>? = when (tab) {
        PickerTab.Uploads -> uploads.items
        PickerTab.Generations -> generations.items
    }

    /** True when the caller already holds [item]; with no setting, nothing counts as added. */
    fun isSelected(item: PresetAspectRatioSetting): Boolean =
        item.id in (setting?.addedMediaIds ?: emptySet())

    /** Position of [item] among the picked items, matched by id; -1 when it is not picked. */
    fun selectionIndex(item: PresetAspectRatioSetting): Int = items.indexOfFirst { it.id == item.id }

    /** Slots the caller has left, never negative: limit 5 with 7 used gives 0. */
    private fun remainingCount(): Int =
        setting?.let { (it.limit - it.usedCount).coerceAtLeast(0) } ?: 0

    /** True when no slot is left; a missing setting counts as no slots. */
    fun isLimitReached(): Boolean = remainingCount() <= 0

    /** True when the picked items fill every slot left. */
    fun isSelectionLimitReached(): Boolean = items.size >= remainingCount()

    /** Items can be picked while a slot is left and selection is enabled. */
    fun canSelect(): Boolean = isSelectionEnabled && !isLimitReached()

    /** Video references need a paid plan, so a free user picking videos is asked to upgrade. */
    fun requiresUpgrade(): Boolean = isFreeUser && isVideoMode
}
