package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

/**
 * Singleton manual suspension reason. It has no state, so it parcels as one fixed int.
 */
data object ManualReason : SuspensionReason() {
    @JvmField
    val CREATOR: Parcelable.Creator<ManualReason> = StyleCreator(12)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Manual"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The int is constant, and the CREATOR restores the single instance.
        dest.writeInt(1)
    }
}
