/*
 * Wraps a model version string that no known singleton matched, keeping it for printing, value
 * equality and parceling.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.presetoptions.StateParcelCreator

data class UnknownModelVersion(
    val version: String,
) : ModelVersion() {

    override fun toString(): String {
        return "Future(version=$version)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds just the version string, so the creator selected by 6 must read exactly one
     * string.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(version)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnknownModelVersion> = StateParcelCreator(6)
    }
}
