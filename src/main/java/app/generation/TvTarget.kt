/*
 * A single TV target singleton whose equality, hash code, text form and parcel output are all
 * fixed values.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelableCreator
import app.model2.FuturePaidBase

object TvTarget : SliderState(FuturePaidBase, 0) {
    override fun hashCode(): Int = 292204044

    override fun toString(): String = "TV"

    override fun describeContents(): Int = 0

    /**
     * Every TvTarget compares equal, consistent with the constant hash code.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TvTarget) return false
        return true
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<TvTarget> = ParcelableCreator(14)
}
