/*
 * Singleton Apple payment source that parcels as one fixed int and is rebuilt through its
 * StyleCreator.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data object AppleSource : PaymentSource() {
    @JvmField
    val CREATOR: Parcelable.Creator<AppleSource> = StyleCreator(6)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Apple"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The written int carries no state, because the object has no fields.
        dest.writeInt(1)
    }
}
