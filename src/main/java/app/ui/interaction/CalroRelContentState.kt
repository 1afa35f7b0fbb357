/*
 * Holds the review sheet's visibility and its optional star rating, and writes itself to a Parcel.
 * The field order written here must match the order that CalroRelContentStateCreator reads
 * back.
 */
package app.ui.interaction

import android.os.Parcel
import android.os.Parcelable
import app.functions.AlignmentHelper
import app.navigation.StateParcelable

data class CalroRelContentState(
    val isVisible: Boolean,
    val selectedRating: Int?,
) : StateParcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Content(isVisible=$isVisible, selectedRating=$selectedRating)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // The boolean is stored as 1 or 0.
        dest.writeInt(if (isVisible) 1 else 0)
        val rating = selectedRating
        if (rating == null) {
            // A lone 0 marks a missing rating, and nothing else follows it.
            dest.writeInt(0)
            return
        }
        // A present rating goes through AlignmentHelper.writeFlaggedInt with flag 1.
        AlignmentHelper.writeFlaggedInt(dest, 1, rating)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CalroRelContentState> =
            CalroRelContentStateCreator()
    }
}
