/*
 * Parcelable state that carries one integer limit. writeToParcel stores only that limit as a
 * single int, and the companion CREATOR comes from DisplayItemCreator(18).
 */
package app.gartetix.ui

import android.os.Parcel
import android.os.Parcelable
import app.parcel3.DisplayItemCreator

data class MaximumReached(val limit: Int) : ParcelableState() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(limit)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaximumReached> = DisplayItemCreator(18)
    }
}
