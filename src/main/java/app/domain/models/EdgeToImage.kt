/*
 * Singleton AlriRenType variant built with "Canny", 0 and true. Any other EdgeToImage instance
 * compares equal, and the hash is a fixed constant.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AlriRenTypeParcelCreator as ParcelCreator
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable
public object EdgeToImage : AlriRenType("Canny", 0, true) {
    public override fun toString() = "EdgeToImage"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EdgeToImage) {
            return false
        }
        return true
    }

    public override fun hashCode() = -1362841362

    /**
     * Only the int 1 is written to the parcel. The CREATOR below uses shared creator index 17.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    public override fun describeContents(): Int = 0
    @JvmField
    public val CREATOR: Parcelable.Creator<EdgeToImage> = ParcelCreator(17) as Parcelable.Creator<EdgeToImage>
}
