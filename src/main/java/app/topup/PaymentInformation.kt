/*
 * Holds the token name and total cost shown for a payment, and carries both through a Parcel as
 * two strings in a fixed order.
 */
package app.topup

import android.os.Parcel
import android.os.Parcelable

data class PaymentInformation(
    val tokenName: String,
    val totalCost: String,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PaymentInformation> {
        override fun createFromParcel(parcel: Parcel): PaymentInformation {
            // Both strings are required, and a null read from the parcel throws on the non-null
            // assertion.
            return PaymentInformation(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PaymentInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tokenName)
        parcel.writeString(totalCost)
    }

    override fun describeContents(): Int {
        return 0
    }
}
