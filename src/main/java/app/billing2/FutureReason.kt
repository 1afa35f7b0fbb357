/*
 * Suspension reason wrapping a string value. Only that string is parcelled, and CREATOR restores
 * it through StyleCreator.
 */
package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

data class FutureReason(val value: String) : SuspensionReason() {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Future(value=$value)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // value is non-null, so writeString always receives a real string.
        dest.writeString(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FutureReason> = StyleCreator(11)
    }
}
