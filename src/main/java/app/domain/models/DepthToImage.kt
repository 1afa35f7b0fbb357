/*
 * Singleton AlriRenType variant built with "Depth", 0 and true. Any other DepthToImage instance
 * compares equal, and the hash is a fixed constant.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AlriRenTypeParcelCreator as ParcelCreator
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable
public object DepthToImage : AlriRenType("Depth", 0, true) {
    public override fun toString() = "DepthToImage"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DepthToImage) {
            return false
        }
        return true
    }

    public override fun hashCode() = -976392462

    /**
     * Only the int 1 is written to the parcel. The CREATOR below uses shared creator index 16.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    public override fun describeContents(): Int = 0
    @JvmField
    public val CREATOR: Parcelable.Creator<DepthToImage> = ParcelCreator(16) as Parcelable.Creator<DepthToImage>
}
