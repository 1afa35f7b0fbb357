/*
 * Represents the 16:9 format as a SocialFormat whose instances are all treated as one value,
 * ignoring the constructor's ratio and index.
 */
package app.generation

import android.os.Parcel
import android.os.Parcelable
import app.config.DomainParcelCreator
import app.core3.AspectRatio
import app.core3.SixteenToNineRatio

class DesktopMode(ratio: AspectRatio, index: Int) : SocialFormat(ratio, index) {
    companion object {
        @JvmField
        val desktop = DesktopMode(SixteenToNineRatio.SIXTEEN_TO_NINE, 0)

        @JvmField
        val CREATOR: Parcelable.Creator<DesktopMode> = DomainParcelCreator(27) as Parcelable.Creator<DesktopMode>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        // Any two DesktopMode objects are equal, so hashCode is a constant.
        return this === other || (other is DesktopMode)
    }

    override fun hashCode(): Int {
        return 306719410
    }

    override fun toString(): String {
        return "Desktop"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the marker 1 is written; ratio and index are not written to the parcel.
        dest.writeInt(1)
    }
}
