/*
 * Holds the button labels and yearly discount for a plan screen and passes them through a Parcel
 * as two strings followed by an int.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPlanDetails(
    val currentPlanButton: String,
    val freePlanButton: String,
    val universalYearlyDiscount: Int,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currentPlanButton)
        dest.writeString(freePlanButton)
        // The discount is written as a plain int with no range check, so any value, including a
        // negative one, round-trips unchanged.
        dest.writeInt(universalYearlyDiscount)
    }

    override fun toString(): String {
        return "SubscriptionPlanDetails(currentPlanButton=${currentPlanButton}, " +
            "freePlanButton=${freePlanButton}, universalYearlyDiscount=${universalYearlyDiscount})"
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlanDetails> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlanDetails {
            // Reads in the write order; the !! calls hold because writeToParcel writes the two
            // non-null label properties.
            return SubscriptionPlanDetails(currentPlanButton = parcel.readString()!!,
                freePlanButton = parcel.readString()!!,
                universalYearlyDiscount = parcel.readInt())
        }

        override fun newArray(size: Int): Array<SubscriptionPlanDetails?> {
            return arrayOfNulls(size)
        }
    }
}
