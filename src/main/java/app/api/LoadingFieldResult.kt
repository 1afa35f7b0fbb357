/*
 * Represents "loading" as a stateless ParcelableState result. All instances are equal and share a
 * fixed hash, and the companion holds a shared instance.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

internal class LoadingFieldResult : ParcelableState {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadingFieldResult) return false
        return true
    }

    override fun hashCode() = -543791382

    override fun toString() = "Loading"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one placeholder int, which ParcelCreator case 7 reads and discards before
        // returning the shared instance.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<LoadingFieldResult> by ParcelCreator<LoadingFieldResult>(7) {
        @JvmField
        val instance = LoadingFieldResult()
    }
}
