package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

/**
 * Singleton warned suspension reason that parcels as a single constant int.
 */
data object WarnedReason : SuspensionReason() {
    @JvmField
    val CREATOR: Parcelable.Creator<WarnedReason> = StyleCreator(15)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Warned"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only this fixed int is written, because the object has no fields.
        dest.writeInt(1)
    }
}
