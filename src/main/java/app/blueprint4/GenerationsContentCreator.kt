/*
 * Rebuilds a GenerationsContent from a Parcel, in the order its writeToParcel wrote the fields.
 */
package app.blueprint4

import android.os.Parcel
import android.os.Parcelable
import app.api.SnackbarState
import java.io.Serializable

/**
 * The Parcelable.Creator of [GenerationsContent] (formerly kind 19 of app.creators.ParcelableCreator).
 */
object GenerationsContentCreator : Parcelable.Creator<GenerationsContent> {
    override fun createFromParcel(parcel: Parcel): GenerationsContent {
        return run {
            // The map's entry count comes first; each entry is a serializable key, a set count
            // and that many parcelables, and the scalar fields follow only after the whole
            // map.
            val size = parcel.readInt()
            val mediaByCategory = LinkedHashMap<Serializable?, LinkedHashSet<Parcelable?>>(size)
            repeat(size) {
                val category = parcel.readSerializable()
                val count = parcel.readInt()
                val categorySet = LinkedHashSet<Parcelable?>(count)
                repeat(count) {
                    categorySet.add(parcel.readParcelable(GenerationsContent::class.java.classLoader))
                }
                // A repeated key replaces the earlier set, and the key keeps its first
                // position in the LinkedHashMap's order.
                mediaByCategory[category] = categorySet
            }

            // Three optional states use the flag-then-inline pattern, and scrollToTop is the
            // last int read, so the writing side must keep every field in this exact slot
            // order.
            GenerationsContent(
                fetchedGenerationsMap = mediaByCategory as Map<Serializable, Set<Parcelable>>,
                hasNextPage = parcel.readInt() != 0,
                endCursor = parcel.readString(),
                snackbarState = parcel.readParcelable<SnackbarState>(GenerationsContent::class.java.classLoader),
                isPaidPlan = parcel.readInt() != 0,
                newestGenerationId = parcel.readString(),
                upsellDialogState = parcel.takeIf { it.readInt() != 0 }?.let { UpsellDialogState.CREATOR.createFromParcel(parcel)},
                deleteDialogState = parcel.takeIf { it.readInt() != 0 }?.let { DeleteDialogState.CREATOR.createFromParcel(parcel)},
                requestedDownloadPermissionsBefore = parcel.readInt() != 0,
                blueprintInfoSheetState = parcel.takeIf { it.readInt() != 0 }?.let {
                    BlueprintInfoSheetState.CREATOR.createFromParcel(parcel)
                },
                scrollToTop = parcel.readInt() != 0,
            )
        }
    }

    override fun newArray(size: Int): Array<GenerationsContent?> = arrayOfNulls(size)
}
