/*
 * Parcelable wrapper around one SubscriptionPlanDetails, rebuilt by the creator built with
 * argument 3.
 */
package app.subscription

import android.os.Parcel
import android.os.Parcelable

data class VariationOne(
    val details: SubscriptionPlanDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the wrapped details' own fields are written, with no wrapper data.
        details.writeToParcel(dest, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VariationOne> = PlansParcelCreator(3)

    }

}
