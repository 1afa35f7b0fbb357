/*
 * Singleton AspectRatio built from TwitterXSpec and 0, made Parcelable through the shared
 * AspectRatioCreator with index 4, and every TwitterXDestination compares equal, hashes to one
 * constant and prints as TwitterX.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import aspect.TwitterXSpec

object TwitterXDestination : AspectRatio(TwitterXSpec, 0) {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<TwitterXDestination> =
        AspectRatioCreator(4) as Parcelable.Creator<TwitterXDestination>

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TwitterXDestination) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return 1550736495
    }

    override fun toString(): String {
        return "TwitterX"
    }

    /**
     * Only the int 1 is written, and the spec is not put in the parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
