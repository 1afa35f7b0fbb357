/*
 * Parcelable wrapper around SubscriptionPlanDetails with value equality on details, rebuilt by
 * ParcelCreator kind 3.
 */
package app.subscription3

import android.os.Parcel
import android.os.Parcelable

internal class VariationOneState(val details: SubscriptionPlanDetails) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VariationOneState> = ParcelCreator(3) as Parcelable.Creator<VariationOneState>
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariationOneState) return false
        if (details != other.details) return false
        return true
    }

    override fun hashCode(): Int = details.hashCode()

    override fun toString(): String = "VariationOne(details=$details)"

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Details are written inline with no class name or null flag, so kind 3 reads them
        // straight through SubscriptionPlanDetails.CREATOR; details are never null here.
        details.writeToParcel(dest, flags)
    }
}
