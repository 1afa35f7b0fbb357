/*
 * Stateless loading marker: as a data object it has only one instance, and because it has no
 * fields, its parcel form is one fixed int.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable

data object LoadingState : ParcelableItem, Parcelable {
    @JvmField val CREATOR = PickerStateCreator(8)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "Loading"
}
