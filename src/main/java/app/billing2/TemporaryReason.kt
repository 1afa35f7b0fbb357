package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

/**
 * Singleton temporary suspension reason. Having no fields, it parcels as one fixed int.
 */
data object TemporaryReason : SuspensionReason() {
    @JvmField
    val CREATOR: Parcelable.Creator<TemporaryReason> = StyleCreator(14)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Temporary"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The value never changes, so every parcel of this object has the same content.
        dest.writeInt(1)
    }
}
