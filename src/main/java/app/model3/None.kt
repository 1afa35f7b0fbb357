/*
 * Singleton strength value that unparcels to itself: it writes one marker int, and its creator
 * consumes that int. AlriRenDomain falls back to it when strengthType reads as null.
 */
package app.model3

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data object None : ParcelModelHolder() {
    @JvmField
    val CREATOR: Parcelable.Creator<None> = object : Parcelable.Creator<None> {
        override fun createFromParcel(parcel: Parcel): None {
            parcel.readInt()
            return None
        }
        override fun newArray(size: Int): Array<out None?> = arrayOfNulls(size)
    }
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
    override fun describeContents(): Int = 0
}
