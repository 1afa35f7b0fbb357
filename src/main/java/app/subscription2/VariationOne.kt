/*
 * Wraps a SubscriptionPlanDetails and parcels it by writing the details' fields straight into the
 * same Parcel with no marker, so its parcel layout is identical to that of the details alone.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable

data class VariationOne(
    val details: SubscriptionPlanDetails,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        details.writeToParcel(dest, flags)
    }

    override fun toString(): String {
        return "VariationOne(details=${details})"
    }

    companion object CREATOR : Parcelable.Creator<VariationOne> {
        override fun createFromParcel(parcel: Parcel): VariationOne {
            // Reading delegates to the details' CREATOR at the current position, which mirrors the
            // direct write.
            return VariationOne(
                details = SubscriptionPlanDetails.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<VariationOne?> {
            return arrayOfNulls(size)
        }
    }
}
