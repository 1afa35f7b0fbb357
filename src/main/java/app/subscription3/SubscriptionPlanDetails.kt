/*
 * Parcelable holder of the current and free plan button labels and a yearly discount int, rebuilt
 * by ParcelCreator kind 5.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable

internal data class SubscriptionPlanDetails(
    val currentPlanButton: String,
    val freePlanButton: String,
    val universalYearlyDiscount: Int,
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriptionPlanDetails> =
            ParcelCreator(5) as Parcelable.Creator<SubscriptionPlanDetails>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Order is two strings then the int; kind 5 reads them the same way, and VariationOneState
        // embeds these values directly.
        dest.writeString(currentPlanButton)
        dest.writeString(freePlanButton)
        dest.writeInt(universalYearlyDiscount)
    }
}
