/*
 * A stateless singleton result. Every instance compares equal and shares one fixed hash.
 */
package app.ui.components

import android.os.Parcel
import android.os.Parcelable

object InfoResult : ParcelableModel() {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return this === other || other is InfoResult
    }

    override fun hashCode(): Int {
        // The hash is a constant, which is consistent because equals accepts any InfoResult.
        return -1186704361
    }

    override fun toString(): String {
        return "Info"
    }

    override fun writeToParcel(dest: Parcel, i: Int) {
        // Writes a single int because the object has no fields to store.
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<InfoResult> = ParcelCreator(1)
}
