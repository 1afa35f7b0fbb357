package app.billing2

import android.os.Parcel
import android.os.Parcelable
import app.parcel.StyleCreator

/**
 * Singleton permanent suspension reason that writes one constant int when parcelled.
 */
data object PermanentReason : SuspensionReason() {
    @JvmField
    val CREATOR: Parcelable.Creator<PermanentReason> = StyleCreator(13)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Permanent"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nothing varies per instance, so this constant is the whole parcelled form.
        dest.writeInt(1)
    }
}
