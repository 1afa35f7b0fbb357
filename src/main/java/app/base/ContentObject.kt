/*
 * A singleton that travels through Parcels as navigation content; it writes one int and equals
 * only itself.
 */
package app.base

import android.os.Parcel
import android.os.Parcelable
import app.nav.NavigationParcelable

object ContentObject: NavigationParcelable {
    @JvmField
    val CREATOR: Parcelable.Creator<Any> = MultiParcelCreator(0)

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // MultiParcelCreator type 0 reads this placeholder int and discards it.
        parcel.writeInt(1)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ContentObject
    }

    override fun hashCode(): Int = 1035925771

    override fun toString(): String = "Content"
}
