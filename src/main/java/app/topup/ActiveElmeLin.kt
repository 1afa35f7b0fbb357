/*
 * Holds an active ElmeLin plan's package name, recurring price and product id, and carries them
 * through an Android Parcel so the plan can travel inside Content.
 */
package app.topup

import android.os.Parcel
import android.os.Parcelable

data class ActiveElmeLin(
    val packageName: String?,
    val recurringPrice: String?,
    val productId: String?,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ActiveElmeLin> {
        override fun createFromParcel(parcel: Parcel): ActiveElmeLin {
            return ActiveElmeLin(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ActiveElmeLin?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes in the same order that createFromParcel reads, and each of the three strings may be
     * null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(packageName)
        parcel.writeString(recurringPrice)
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
