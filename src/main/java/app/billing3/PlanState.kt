/*
 * Wraps an optional VideoModel as a Parcelable result. writeParcelable and readParcelable carry a
 * null plan through the parcel unchanged.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable
import app.generation.model.VideoModel

data class PlanState(
    val plan: VideoModel?
) : ParcelableItem {

    override fun toString(): String = "SignInToApplySubscription(plan=$plan)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(plan, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlanState> =
            object : Parcelable.Creator<PlanState> {
                override fun createFromParcel(parcel: Parcel): PlanState =
                    PlanState(plan = parcel.readParcelable(PlanState::class.java.classLoader))

                override fun newArray(size: Int): Array<PlanState?> = arrayOfNulls(size)
            }
    }
}
