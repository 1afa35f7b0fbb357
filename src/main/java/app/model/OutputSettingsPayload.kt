/*
 * Holds an optional aspect width and height and parcels each one as a presence flag: 0 when it is
 * null, or 1 followed by the value.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator
import kotlinx.serialization.Serializable

@Serializable
data class OutputSettingsPayload(
    val aspectWidth: Double? = null,
    val aspectHeight: Double? = null,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Width is always written before height, so whatever reads this parcel must take the two
     * fields in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val w = aspectWidth
        if (w == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeDouble(w)
        }
        val h = aspectHeight
        if (h == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1); dest.writeDouble(h)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OutputSettingsPayload> = StateParcelCreator(2)
    }
}
