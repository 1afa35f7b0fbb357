/*
 * Singleton payment source for the unsubscribed case. It holds no data and parcels as a single
 * constant int.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data object UnsubscribedSource : PaymentSource() {
    @JvmField
    val CREATOR: Parcelable.Creator<UnsubscribedSource> = StyleCreator(10)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Unsubscribed"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this constant is written; reading back goes through the StyleCreator in CREATOR.
        dest.writeInt(1)
    }
}
