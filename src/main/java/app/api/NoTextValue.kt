/*
 * Represents "no text" as a stateless TextValue. It equals every other NoTextValue and has a fixed
 * hash, and the companion holds a shared instance.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

class NoTextValue : TextValue() {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoTextValue) return false
        return true
    }

    override fun hashCode() = 1970942347

    override fun toString() = "NoText"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This placeholder int is read and dropped by ParcelCreator case 8, which returns the
        // shared instance.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NoTextValue> by ParcelCreator<NoTextValue>(8) {
        @JvmField
        val instance = NoTextValue()
    }
}
