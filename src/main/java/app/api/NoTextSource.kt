/*
 * Represents "no text" as a stateless TextValue. Every instance equals every other and
 * has a fixed hash, and the companion holds a shared instance.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

class NoTextSource : TextValue() {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoTextSource) return false
        return true
    }

    override fun hashCode() = 1969339494

    override fun toString() = "NoText"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This placeholder int is read and dropped by ParcelCreator case 2, which then returns the
        // shared instance.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<NoTextSource> by ParcelCreator<NoTextSource>(2) {
        @JvmField
        val instance = NoTextSource()
    }
}
