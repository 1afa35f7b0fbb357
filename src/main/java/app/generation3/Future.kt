/*
 * Wraps a nullable string that is written as the only parcel value and read back with readString
 * by its StringValueParcelCreator, so null survives the round trip.
 */
package app.generation3

import app.generation3.ParcelableItemBase as FileLockHandle
import android.os.Parcel
import android.os.Parcelable

data class Future(
    val value: String?,
) : FileLockHandle(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    override fun describeContents() = 0

    override fun toString(): String = "Future(value=$value)"

    companion object {
        @JvmField
        val CREATOR = StringValueParcelCreator(Future::class.java) { Future(it) }
    }
}
