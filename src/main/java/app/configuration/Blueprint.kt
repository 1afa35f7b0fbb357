/*
 * Stores one GIF blueprint's settings and parcels them by hand. writeToParcel writes the five
 * fields in declaration order, and CREATOR reads them back in that same order to rebuild the
 * object.
 */
package app.configuration

import android.os.Parcel
import android.os.Parcelable

/**
 * Parameters of a single GIF blueprint.
 */
data class Blueprint(
    val id: String,
    val side: Int,
    val fps: Int,
    val hold: Int,
    val quality: Double
) : Parcelable {

    override fun describeContents(): Int =
        0

    /**
     * The write order must match createFromParcel's read order; swapping two Int writes would
     * silently mix up side, fps and hold.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(side)
        dest.writeInt(fps)
        dest.writeInt(hold)
        dest.writeDouble(quality)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Blueprint> =
            object : Parcelable.Creator<Blueprint> {
                // The !! throws if a null string sits where id was written.
                override fun createFromParcel(parcel: Parcel): Blueprint =
                    Blueprint(
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readDouble(),
                    )

                override fun newArray(size: Int): Array<Blueprint?> =
                    arrayOfNulls(
                        size = size,
                    )
            }
    }
}
