/*
 * Singleton Google payment source. It has no fields, so parcelling writes only a fixed int.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data object GoogleSource : PaymentSource() {
    @JvmField
    val CREATOR: Parcelable.Creator<GoogleSource> = StyleCreator(8)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Google"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Same fixed int as the other object sources; the CREATOR, not this value, tells them
        // apart.
        dest.writeInt(1)
    }
}
