/*
 * Holds the state for one generation's screen: its variations, detail rows, dialogs, permissions
 * and upscale options, and writes all of it to a Parcel so it can be restored. currentVariation
 * picks the shown variation from displayVariations by currentVariationIndex. writeToParcel writes
 * every field in declaration order, booleans as 1 or 0 and nullable nested states behind a 1/0
 * presence flag, and CREATOR has to read them back in exactly that order.
 */
package app.generation4

data class ContentState(
    val generation: app.generation5.Generation,
    val showGenerationDetails: Boolean,
    val detailRows: Set<app.detail.DetailRow>,
    val displayVariations: Set<app.generation4.DisplayVariation>,
    val relatedGenerations: Set<android.os.Parcelable>?,
    val username: String,
    val isCurrentUser: Boolean,
    val isPaidPlan: Boolean,
    val deleteConfirmationDialog: app.generation4.DeleteDialog?,
    val showDeleteVariations: Boolean,
    val showReportDialog: Boolean,
    val reportFieldState: app.designsystem.state.DefaultFieldState,
    val currentVariationIndex: Int,
    val isSignedIn: Boolean,
    val snackbarState: app.designsystem.state.SnackbarState?,
    val requestedDownloadPermissionsBefore: Boolean,
    val actionsState: app.generation4.ActionState?,
    val isVisibilityChangeInProgress: Boolean,
    val upsellDialogState: app.generation4.UpsellDialogState?,
    val isVideoGenerationWithGuidance: Boolean,
    val showRelatedGenerations: Boolean,
    val upscaleDisabledTooltipState: app.generation4.ImageParcelable?,
    val showUpscaleMenu: Boolean,
    val upscaleOptions: List<android.os.Parcelable>,
    val prireRoState: app.generation4.PrireRoState?
) : app.generation4.ImageSelectionMarker, android.os.Parcelable {
    /**
     * The index follows the set's iteration order, so index 2 is the third element iterated. An
     * index outside 0 until size throws IndexOutOfBoundsException, so currentVariationIndex must
     * stay in range whenever displayVariations changes.
     */
    val currentVariation: app.generation4.DisplayVariation
        get() {
            return displayVariations.elementAt(currentVariationIndex)
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Prints the label Content rather than the class name, then every constructor field in
     * declaration order.
     */
    override fun toString(): String {
        return "Content(generation=$generation, showGenerationDetails=$showGenerationDetails, " +
            "detailRows=$detailRows, displayVariations=$displayVariations, " +
            "relatedGenerations=$relatedGenerations, username=$username, isCurrentUser=$isCurrentUser, " +
            "isPaidPlan=$isPaidPlan, deleteConfirmationDialog=$deleteConfirmationDialog, " +
            "showDeleteVariations=$showDeleteVariations, showReportDialog=$showReportDialog, " +
            "reportFieldState=$reportFieldState, currentVariationIndex=$currentVariationIndex, " +
            "isSignedIn=$isSignedIn, snackbarState=$snackbarState, " +
            "requestedDownloadPermissionsBefore=$requestedDownloadPermissionsBefore, actionsState=$actionsState, " +
            "isVisibilityChangeInProgress=$isVisibilityChangeInProgress, upsellDialogState=$upsellDialogState, " +
            "isVideoGenerationWithGuidance=$isVideoGenerationWithGuidance, " +
            "showRelatedGenerations=$showRelatedGenerations, " +
            "upscaleDisabledTooltipState=$upscaleDisabledTooltipState, showUpscaleMenu=$showUpscaleMenu, " +
            "upscaleOptions=$upscaleOptions, prireRoState=$prireRoState)"
    }

    /**
     * This field order is the wire format: a Parcel has no field names, so any reordering, added
     * field or changed encoding must be matched in the reading code, or every later field is read
     * from the wrong position.
     */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeParcelable(generation, flags)
        dest.writeInt(if (showGenerationDetails) 1 else 0)
        // Each row is written with its own writeToParcel, not writeParcelable, so no class name is
        // recorded and the reader must treat every element as a DetailRow.
        val iterator = app.util3.Helpers.writeSizeAndIterator(detailRows, dest)
        while (iterator.hasNext()) {
            (iterator.next() as app.detail.DetailRow).writeToParcel(dest, flags)
        }
        val variationIterator = app.util3.Helpers.writeSizeAndIterator(displayVariations, dest)
        while (variationIterator.hasNext()) {
            (variationIterator.next() as app.generation4.DisplayVariation).writeToParcel(dest, flags)
        }
        // Null and empty differ on the wire: null writes a single 0, while an empty set writes 1
        // and then size 0. Unlike the rows above, each element goes through writeParcelable, so
        // its class is recorded.
        if (relatedGenerations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(relatedGenerations.size)
            for (parcelable in relatedGenerations) {
                dest.writeParcelable(parcelable, flags)
            }
        }
        dest.writeString(username)
        dest.writeInt(if (isCurrentUser) 1 else 0)
        dest.writeInt(if (isPaidPlan) 1 else 0)
        // A 1 or 0 presence flag comes before each nullable nested state. On 1 the state writes
        // its own fields inline with no class name, so the reader must build that exact type.
        if (deleteConfirmationDialog == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            deleteConfirmationDialog.writeToParcel(dest, flags)
        }
        dest.writeInt(if (showDeleteVariations) 1 else 0)
        dest.writeInt(if (showReportDialog) 1 else 0)
        dest.writeParcelable(reportFieldState, flags)
        dest.writeInt(currentVariationIndex)
        dest.writeInt(if (isSignedIn) 1 else 0)
        // writeParcelable records the class name and also accepts null, so snackbarState and
        // upscaleDisabledTooltipState may be null here without a separate presence flag.
        dest.writeParcelable(snackbarState, flags)
        dest.writeInt(if (requestedDownloadPermissionsBefore) 1 else 0)
        if (actionsState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionsState.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isVisibilityChangeInProgress) 1 else 0)
        if (upsellDialogState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            upsellDialogState.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isVideoGenerationWithGuidance) 1 else 0)
        dest.writeInt(if (showRelatedGenerations) 1 else 0)
        dest.writeParcelable(upscaleDisabledTooltipState, flags)
        dest.writeInt(if (showUpscaleMenu) 1 else 0)
        // Options go through a different helper than the sets above. Each option is still written
        // with writeParcelable, so options of mixed Parcelable types keep their class names.
        val optionIterator = app.functions.AlignmentHelper.writeSizeAndIterator(upscaleOptions, dest)
        while (optionIterator.hasNext()) {
            dest.writeParcelable(optionIterator.next() as android.os.Parcelable, flags)
        }
        // A null prireRoState is written as a single 0.
        if (prireRoState == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            prireRoState.writeToParcel(dest, flags)
        }
    }
    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.generation4.ContentState> = app.parcel3.GenerationDetailParcelCreator(22)
    }
}
