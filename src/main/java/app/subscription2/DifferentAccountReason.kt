/*
 * Makes the two account-mismatch reasons parcelable by writing each constant's name as a string
 * and restoring it with valueOf.
 */
package app.subscription2

import android.os.Parcel
import android.os.Parcelable

enum class DifferentAccountReason : Parcelable {
    DIFFERENT_GOOGLE_ACCOUNT, DIFFERENT_LEO_ACCOUNT;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DifferentAccountReason> {
        override fun createFromParcel(parcel: Parcel): DifferentAccountReason {
            // valueOf throws if the name matches no constant, so renaming a constant breaks
            // reading parcels written under the old name.
            return DifferentAccountReason.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DifferentAccountReason?> {
            return arrayOfNulls(size)
        }
    }
}
