/*
 * Holds the loaded state of a generations page and writes it to a Parcel. That state covers a map
 * of serializable keys to sets of parcelables, paging values, a plan flag, the newest generation
 * id, and optional dialog, snackbar and sheet states. findOwned wraps this state in a
 * LoadingState. writeToParcel fixes a field order that the CREATOR must read back identically.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import app.functions.AlignmentHelper
import app.navigation.Owned
import app.navigation.Owner
import java.io.Serializable

data class GenerationsContent(
    val fetchedGenerationsMap: Map<Serializable, Set<Parcelable>> = emptyMap(),
    val hasNextPage: Boolean = false,
    val endCursor: String? = null,
    val snackbarState: SnackbarState? = null,
    val isPaidPlan: Boolean = false,
    val newestGenerationId: String? = null,
    val upsellDialogState: UpsellDialogState? = null,
    val deleteDialogState: DeleteDialogState? = null,
    val requestedDownloadPermissionsBefore: Boolean = false,
    val blueprintInfoSheetState: BlueprintInfoSheetState? = null,
    val scrollToTop: Boolean = false,
) : PageStateHolder,
    Owner,
    Parcelable {
    override fun findOwned(): Owned = LoadingState(this)

    override fun describeContents(): Int = 0

    /**
     * The text starts with Content( rather than the class name.
     */
    override fun toString(): String =
        "Content(fetchedGenerationsMap=$fetchedGenerationsMap, hasNextPage=$hasNextPage, endCursor=$endCursor, " +
            "snackbarState=$snackbarState, isPaidPlan=$isPaidPlan, newestGenerationId=$newestGenerationId, " +
            "upsellDialogState=$upsellDialogState, deleteDialogState=$deleteDialogState, " +
            "requestedDownloadPermissionsBefore=$requestedDownloadPermissionsBefore, " +
            "blueprintInfoSheetState=$blueprintInfoSheetState, scrollToTop=$scrollToTop)"

    override fun writeToParcel(
        p0: Parcel,
        p1: Int,
    ) {
        // The map is written as its size followed by each key and its set. writeSetHeader writes
        // the set's leading data and returns an iterator over its elements, each of which is then
        // written as a parcelable.
        p0.writeInt(fetchedGenerationsMap.size)
        for ((key, value) in fetchedGenerationsMap) {
            p0.writeSerializable(key)
            val iterator = AlignmentHelper.writeSetHeader(value, p0)
            while (iterator.hasNext()) {
                p0.writeParcelable(iterator.next() as Parcelable, p1)
            }
        }
        // Booleans are written as the ints 1 or 0.
        p0.writeInt(if (hasNextPage) 1 else 0)
        p0.writeString(endCursor)
        // writeParcelable accepts null, so snackbarState needs no presence flag.
        p0.writeParcelable(snackbarState, p1)
        p0.writeInt(if (isPaidPlan) 1 else 0)
        p0.writeString(newestGenerationId)

        // Each nullable nested state is written as a presence flag, 0 for null or 1 otherwise,
        // followed inline by the state's own fields, so no class name is stored.
        if (upsellDialogState == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            upsellDialogState.writeToParcel(p0, p1)
        }

        if (deleteDialogState == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            deleteDialogState.writeToParcel(p0, p1)
        }

        p0.writeInt(if (requestedDownloadPermissionsBefore) 1 else 0)

        if (blueprintInfoSheetState == null) {
            p0.writeInt(0)
        } else {
            p0.writeInt(1)
            blueprintInfoSheetState.writeToParcel(p0, p1)
        }

        p0.writeInt(if (scrollToTop) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenerationsContent> = GenerationsContentCreator
    }
}
