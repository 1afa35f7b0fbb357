/*
 * Stateless singleton ResultState for loading. It writes one marker Int so that parcelling
 * produces content, and it restores itself as the same instance.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable

object Loading2 : ResultState, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Marker value; the object carries no state
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Loading2) return false
        return true
    }

    override fun hashCode(): Int {
        // A fixed hash stays consistent with equals, because only this one instance is ever equal
        // to itself.
        return -1649689450
    }

    override fun toString(): String {
        return "Loading"
    }

    @JvmField
    val CREATOR = object : Parcelable.Creator<Loading2> {
        override fun createFromParcel(parcel: Parcel): Loading2 {
            // Consumes the marker Int so the parcel's read position stays aligned, then returns
            // the singleton rather than a new object.
            parcel.readInt()
            return Loading2
        }

        override fun newArray(size: Int): Array<Loading2?> {
            return arrayOfNulls(size)
        }
    }
}
