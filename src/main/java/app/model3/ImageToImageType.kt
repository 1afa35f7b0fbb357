/*
 * Declares a serializable stateless singleton item with its own Parcelable creator, equality by
 * type alone, a fixed hash code and a fixed string form.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

object ImageToImageType : AlriRenType("ImageToImage", 0, true) {
    @JvmField
    val CREATOR: Parcelable.Creator<*> = SwitchingParcelCreator(0)

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ImageToImageType
    }

    override fun hashCode(): Int = -2080344742

    override fun toString(): String = "ImageToImage"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The singleton carries no state, so parceling writes only a single int marker.
        dest.writeInt(1)
    }
}
