/*
 * The generation detail screen's content state: the generation shown, its detail rows and
 * variations, who made it, the dialogs and sheets open over it, the upscale options, the inline
 * quick-generate ("PrireRo") state and the GIF export's progress. It is written to a Parcel field
 * by field; CREATOR comes from ParcelCreatorTable with 8, which reads the fields back in this
 * order (booleans as 1/0 ints, optional nested states behind a 0/1 flag).
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ParcelCreatorTable
import app.event.DetailRow

/**
 * The generation detail screen's state. Field names follow the screen's other copy of this state;
 * the types the parcel layout leaves open are kept as [Parcelable].
 */
internal data class ImagesState(
    val generation: Parcelable,
    val showGenerationDetails: Boolean,
    val detailRows: Set<DetailRow>,
    val displayVariations: Set<DisplayVariation>,
    val relatedGenerations: Set<Parcelable?>?,
    val username: String,
    val isCreatorHidden: Boolean,
    val isCurrentUser: Boolean,
    val isPaidPlan: Boolean,
    val deleteConfirmationDialog: Parcelable?,
    val showDeleteVariations: Boolean,
    val showReportDialog: Boolean,
    val reportFieldState: Parcelable?,
    val currentVariationIndex: Int,
    val isSignedIn: Boolean,
    val snackbarState: Parcelable?,
    val requestedDownloadPermissionsBefore: Boolean,
    val actionsState: ActionState?,
    val isVisibilityChangeInProgress: Boolean,
    val upsellDialogState: UpsellDialogState?,
    val isVideoGenerationWithGuidance: Boolean,
    val showRelatedGenerations: Boolean,
    val upscaleDisabledTooltipState: Parcelable?,
    val showUpscaleMenu: Boolean,
    val upscaleOptions: List<Parcelable?>,
    val prireRoState: Group?,
    val gifBlueprint: Parcelable?,
    val gifProgress: Float?,
    val gifAction: ShareAction?,
) : RouteResolvable {

    /** The variation at [currentVariationIndex], or null when the index is outside the set. */
    val currentVariation: DisplayVariation?
        get() = displayVariations.elementAtOrNull(currentVariationIndex)

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImagesState> = ParcelCreatorTable(8)
    }

    override fun describeContents(): Int = 0

    /** Writes the fields in the order ParcelCreatorTable(8) reads them. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(generation, flags)
        dest.writeInt(if (showGenerationDetails) 1 else 0)
        dest.writeInt(detailRows.size)
        for (row in detailRows) row.writeToParcel(dest, flags)
        dest.writeInt(displayVariations.size)
        for (variation in displayVariations) variation.writeToParcel(dest, flags)
        // Null and empty differ: null is a lone 0, a set is 1, its size, then each element.
        val related = relatedGenerations
        if (related == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(related.size)
            for (item in related) dest.writeParcelable(item, flags)
        }
        dest.writeString(username)
        dest.writeInt(if (isCreatorHidden) 1 else 0)
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeInt(if (isPaidPlan) 1 else 0)
        writeOptional(dest, deleteConfirmationDialog, flags)
        dest.writeInt(if (showDeleteVariations) 1 else 0)
        dest.writeInt(if (showReportDialog) 1 else 0)
        dest.writeParcelable(reportFieldState, flags)
        dest.writeInt(currentVariationIndex)
        dest.writeInt(if (isSignedIn) 1 else 0)
        dest.writeParcelable(snackbarState, flags)
        dest.writeInt(if (requestedDownloadPermissionsBefore) 1 else 0)
        writeOptional(dest, actionsState, flags)
        dest.writeInt(if (isVisibilityChangeInProgress) 1 else 0)
        writeOptional(dest, upsellDialogState, flags)
        dest.writeInt(if (isVideoGenerationWithGuidance) 1 else 0)
        dest.writeInt(if (showRelatedGenerations) 1 else 0)
        dest.writeParcelable(upscaleDisabledTooltipState, flags)
        dest.writeInt(if (showUpscaleMenu) 1 else 0)
        dest.writeInt(upscaleOptions.size)
        for (option in upscaleOptions) dest.writeParcelable(option, flags)
        writeOptional(dest, prireRoState, flags)
        dest.writeParcelable(gifBlueprint, flags)
        val progress = gifProgress
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(progress)
        }
        val action = gifAction
        if (action == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(action.name)
        }
    }

    /** A nested state written inline behind a 0 (absent) or 1 (present) flag. */
    private fun writeOptional(dest: Parcel, value: Parcelable?, flags: Int) {
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            value.writeToParcel(dest, flags)
        }
    }
}
