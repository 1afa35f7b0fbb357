/*
 * Singleton Stripe payment source that parcels as one constant int and is restored through its
 * StyleCreator.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data object StripeSource : PaymentSource() {
    @JvmField
    val CREATOR: Parcelable.Creator<StripeSource> = StyleCreator(9)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Stripe"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing else is written, because the object holds no data.
        dest.writeInt(1)
    }
}
