/*
 * Holds the loaded state of a generations screen and saves it into a Parcel by hand. The state
 * covers executions grouped by date, the paging position, a plan flag, and optional snackbar,
 * dialog and info-sheet states. writeToParcel fixes the layout, so whatever CREATOR uses to read
 * must take the fields back in exactly the same order. toState wraps this state in a LoadingState.
 */
package app.ui.compose3

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelLink
import app.navigation.ParcelNode
import app.ui5.SnackbarState
import com.google.android.material.datepicker.ParcelableCreator
import filter.BlueprintExecution2
import java.time.LocalDate

internal data class ContentState(
    val fetchedGenerationsMap: Map<LocalDate, Set<BlueprintExecution2>> = emptyMap(),
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
    val snackbarState: SnackbarState? = null,
    val isPaidPlan: Boolean = false,
    val newestGenerationId: String? = null,
    val upsellDialogState: UpsellDialogState? = null,
    val deleteDialogState: DeleteDialogState? = null,
    val requestedDownloadPermissionsBefore: Boolean = false,
    val blueprintInfoSheetState: BlueprintInfoSheetState? = null,
    val scrollToTop: Boolean = false
) : SelectableState, ParcelNode, Parcelable {

    /**
     * The map goes first: its size, then for each date the date as a Serializable, a count and
     * that many Parcelables. For example, two dates with three executions under the first write 2,
     * the date, 3 and three items, then the second date's entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fetchedGenerationsMap.size)
        for ((key, value) in this.fetchedGenerationsMap) {
            parcel.writeSerializable(key)
            parcel.writeInt(value.size)
            val i = value.iterator()
            while (i.hasNext()) {
                parcel.writeParcelable(i.next(), flags)
            }
        }
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (this.hasNextPage) 1 else 0)
        parcel.writeString(endCursor)
        parcel.writeParcelable(snackbarState, flags)
        parcel.writeInt(if (this.isPaidPlan) 1 else 0)
        parcel.writeString(this.newestGenerationId)
        val it = this.upsellDialogState
        // Each nullable dialog or sheet state is written as a 0 marker when absent, or as a 1
        // marker followed by its own fields. A reader must check the marker before reading any
        // further.
        if (it == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        }
        if (deleteDialogState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            deleteDialogState.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (requestedDownloadPermissionsBefore) 1 else 0)
        if (this.blueprintInfoSheetState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            blueprintInfoSheetState.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (this.scrollToTop) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toState(): ParcelLink {
        return LoadingState(this)
    }

    override fun toString(): String {
        return "Content(fetchedGenerationsMap=$fetchedGenerationsMap, hasNextPage=$hasNextPage, " +
            "endCursor=$endCursor, snackbarState=$snackbarState, isPaidPlan=$isPaidPlan, " +
            "newestGenerationId=$newestGenerationId, upsellDialogState=$upsellDialogState, " +
            "deleteDialogState=$deleteDialogState, " +
            "requestedDownloadPermissionsBefore=$requestedDownloadPermissionsBefore, " +
            "blueprintInfoSheetState=$blueprintInfoSheetState, scrollToTop=$scrollToTop)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentState> = ParcelableCreator(24)
    }

}
