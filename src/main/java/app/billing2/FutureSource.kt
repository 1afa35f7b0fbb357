/*
 * Payment source wrapping a string value. Parcelling writes only that string, and CREATOR rebuilds
 * it through StyleCreator.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data class FutureSource(val value: String) : PaymentSource() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Future(value=$value)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // value is a non-null String, so a real string is always written here.
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureSource> = StyleCreator(7)
    }
}
