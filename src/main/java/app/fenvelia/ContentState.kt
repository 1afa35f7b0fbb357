/*
 * Holds the immutable state of the media screen: the config, two tab states, the selection,
 * several picker-source markers, and the menu, preview, dialog and snackbar state. Query helpers
 * derive multi-select, quota and membership answers mostly from the config. toState wraps the
 * state in a LoadingState. writeToParcel writes every field in a fixed order, and each nullable
 * object is preceded by a 1/0 presence int, so the reading side must follow the same sequence
 * exactly.
 */
package app.fenvelia

import android.os.Parcel
import app.coroutines2.DeleteUploadDialogState
import app.coroutines2.ImageInUseDialogState
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.ui5.SnackbarState

data class ContentState(
    val config: FenveLiaConfig? = null,
    val selectedTab: GenerationSource = GenerationSource.Uploads,
    val uploads: TabState = TabState(),
    val generations: TabState = TabState(),
    val isSelecting: Boolean = false,
    val selection: List<FenveLiaItem> = emptyList(),
    val hasCopiedMedia: Boolean = false,
    val isFreeUser: Boolean = false,
    val uploadNoticeSource: PickerSource? = null,
    val launchSource: PickerSource? = null,
    val pendingUploadSource: PickerSource? = null,
    val loadingSource: PickerSource? = null,
    val loadingItemId: String? = null,
    val showVideoUpsellDialog: Boolean = false,
    val menuItem: FenveLiaItem? = null,
    val previewItem: FenveLiaItem? = null,
    val deleteDialogState: DeleteUploadDialogState? = null,
    val imageInUseDialogState: ImageInUseDialogState? = null,
    val snackbarState: SnackbarState? = null,
) : MediaEventSource, ParcelNode {
    /**
     * The returned LoadingState uses this exact instance as its parent.
     */
    override fun toState(): ParcelLink = LoadingState(this)

    override fun describeContents(): Int = 0

    /**
     * Example: limit 5 with 4 used leaves 1, so the result is false. A null config also gives
     * false.
     */
    fun hasMultipleItems(): Boolean = config?.allowsMultiSelect == true && remainingCount() > 1

    /**
     * Requires a free user and a config whose isVideo is true.
     */
    fun isUpsellAvailable(): Boolean = isFreeUser && isConfigValid()

    fun isItemSelected(item: FenveLiaItem): Boolean {
        // Checks the config's addedMediaIds, not the selection list that indexOfItem searches. A
        // null config gives an empty set, so the result is false.
        return item.mediaId in (config?.addedMediaIds ?: emptySet())
    }

    /**
     * With a null config, remainingCount is 0, so the quota counts as exhausted.
     */
    fun isQuotaExhausted(): Boolean = remainingCount() <= 0

    /**
     * Here "valid" means only a non-null config with isVideo set to true.
     */
    fun isConfigValid(): Boolean = config?.isVideo == true

    fun indexOfItem(item: FenveLiaItem): Int {
        // Matches by mediaId, so a different instance with the same id is found. Returns -1 when
        // the item is absent.
        return selection.indexOfFirst { it.mediaId == item.mediaId }
    }

    fun getTabState(tab: GenerationSource): TabState {
        // The `when` has no else branch, so a new GenerationSource value will not compile until it
        // is handled here.
        return when (tab) {
            GenerationSource.Uploads -> uploads
            GenerationSource.Generations -> generations
        }
    }

    override fun toString(): String =
        "Content(config=$config, selectedTab=$selectedTab, uploads=$uploads, generations=$generations, " +
            "isSelecting=$isSelecting, selection=$selection, hasCopiedMedia=$hasCopiedMedia, " +
            "isFreeUser=$isFreeUser, uploadNoticeSource=$uploadNoticeSource, launchSource=$launchSource, " +
            "pendingUploadSource=$pendingUploadSource, loadingSource=$loadingSource, " +
            "loadingItemId=$loadingItemId, showVideoUpsellDialog=$showVideoUpsellDialog, " +
            "menuItem=$menuItem, previewItem=$previewItem, deleteDialogState=$deleteDialogState, " +
            "imageInUseDialogState=$imageInUseDialogState, snackbarState=$snackbarState)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence int comes before the body, so the reader knows whether to read a config.
        if (config == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            config.writeToParcel(dest, flags)
        }
        // The enum is written as its name string.
        dest.writeString(selectedTab.name)
        uploads.writeToParcel(dest, flags)
        generations.writeToParcel(dest, flags)
        dest.writeInt(if (isSelecting) 1 else 0)
        // The count goes first so the reader knows how many items follow.
        dest.writeInt(selection.size)
        selection.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (hasCopiedMedia) 1 else 0)
        dest.writeInt(if (isFreeUser) 1 else 0)
        if (uploadNoticeSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(uploadNoticeSource.name)
        }
        if (launchSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(launchSource.name)
        }
        if (pendingUploadSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(pendingUploadSource.name)
        }
        if (loadingSource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(loadingSource.name)
        }
        // writeString accepts null, so this nullable field has no separate presence int.
        dest.writeString(loadingItemId)
        dest.writeInt(if (showVideoUpsellDialog) 1 else 0)
        if (menuItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            menuItem.writeToParcel(dest, flags)
        }
        if (previewItem == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            previewItem.writeToParcel(dest, flags)
        }
        if (deleteDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deleteDialogState.writeToParcel(dest, flags)
        }
        if (imageInUseDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            imageInUseDialogState.writeToParcel(dest, flags)
        }
        // writeParcelable records the class name itself and handles null, unlike the manual flags
        // above.
        dest.writeParcelable(snackbarState, flags)
    }

    private fun remainingCount(): Int {
        // Slots left, clamped at zero: limit 3 with 5 used gives 0, not -2. A null config gives 0.
        return config?.let { (it.limit - it.usedCount).coerceAtLeast(0) } ?: 0
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2)
    }
}
