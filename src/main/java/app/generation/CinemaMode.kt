/*
 * Represents the 1.85:1 format as a SocialFormat whose instances are all treated as one value:
 * equality and hashing ignore the ratio and index given to the constructor.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.config.DomainParcelCreator
import app.core3.AspectRatio
import app.core3.OnePointEightFiveToOneRatio

class CinemaMode(ratio: AspectRatio, index: Int) : SocialFormat(ratio, index) {
    companion object {
        @JvmField
        val cinema = CinemaMode(OnePointEightFiveToOneRatio.ONE_POINT_EIGHT_FIVE_TO_ONE, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<CinemaMode> = DomainParcelCreator(26) as Parcelable.Creator<CinemaMode>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Any two CinemaMode objects are equal, which is why hashCode can return a constant.
        return this === other || (other is CinemaMode)
    }

    override fun hashCode(): Int {
        return -985027173
    }

    override fun toString(): String {
        return "Cinema"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the marker 1 is written; ratio and index are not written to the parcel.
        dest.writeInt(1)
    }
}
