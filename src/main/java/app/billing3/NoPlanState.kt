/*
 * Acts as a singleton result marker that parcels as a single placeholder int. Unparceling it
 * always returns the same object instance.
 */
package app.billing3

import android.os.Parcel
import android.os.Parcelable

object NoPlanState : ParcelableItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is NoPlanState
    }

    /**
     * A fixed hash fits equals, which treats every NoPlanState reference as equal.
     */
    override fun hashCode(): Int = 1136280086

    override fun toString(): String = "SignInToApplyPurchases"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR: Parcelable.Creator<NoPlanState> = object : Parcelable.Creator<NoPlanState> {
        override fun createFromParcel(parcel: Parcel): NoPlanState {
            // Reads and discards the int written by writeToParcel, so the parcel's read position
            // stays aligned for any data that follows.
            parcel.readInt()
            return NoPlanState // singleton
        }

        override fun newArray(size: Int): Array<NoPlanState?> = arrayOfNulls(size)
    }

}
