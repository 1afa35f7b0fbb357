/*
 * A ResultState carrying a UiText message, written to and read from a Parcel as a Java
 * Serializable.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class Empty(val message: UiText) : ResultState {

    companion object CREATOR : Parcelable.Creator<Empty> {
        override fun createFromParcel(parcel: Parcel): Empty {
            // The cast throws ClassCastException if the parcel holds a non-UiText object at this
            // position.
            return Empty(parcel.readSerializable() as UiText)
        }

        override fun newArray(size: Int): Array<Empty?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(message)
    }

    override fun describeContents(): Int {
        return 0
    }
}
