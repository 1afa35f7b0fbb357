/*
 * Singleton AlriRenType variant built with "EndFrame", 0 and false. Any other EndFrame instance
 * compares equal, and the hash is a fixed constant.
 */
package app.domain.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel2.AlriRenTypeParcelCreator as ParcelCreator
import kotlinx.serialization.Serializable
import kotlin.LazyThreadSafetyMode

@Serializable
public object EndFrame : AlriRenType("EndFrame", 0, false) {
    public override fun toString() = "EndFrame"

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EndFrame) {
            return false
        }
        return true
    }

    public override fun hashCode() = -951662745

    /**
     * Only the int 1 is written to the parcel. The CREATOR below uses shared creator index 18.
     */
    public override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    public override fun describeContents(): Int = 0
    @JvmField
    public val CREATOR: Parcelable.Creator<EndFrame> = ParcelCreator(18) as Parcelable.Creator<EndFrame>
}
