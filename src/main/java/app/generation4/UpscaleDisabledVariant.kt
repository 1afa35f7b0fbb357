/*
 * A parcelable value that records whether an upscale-disabled variant is motion. Its equality,
 * hash and text form all come from isMotion alone. It parcels the flag as one int, 1 for true and
 * 0 for false. CREATOR is a ParcelCreator instance built with 5.
 */
package app.generation4

import android.os.Parcel
import android.os.Parcelable
import app.callbacks.HashUtils

class UpscaleDisabledVariant(val isMotion: Boolean) : ImageParcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is UpscaleDisabledVariant) {
            return false
        }
        return isMotion == other.isMotion
    }

    override fun hashCode(): Int {
        return isMotion.hashCode()
    }

    override fun toString(): String {
        return HashUtils.concat("UpscaleDisabledVariant(isMotion=", ")", isMotion)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Exactly one int is written per instance, so the matching reader must consume exactly one
        // int.
        dest.writeInt(if (isMotion) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UpscaleDisabledVariant> = ParcelCreator(5)
    }
}
