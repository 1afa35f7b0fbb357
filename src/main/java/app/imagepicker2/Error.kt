/*
 * A ResultState carrying a UiText error message, parcelled as a Java Serializable.
 */
package app.imagepicker2

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class Error(val message: UiText) : ResultState {

    companion object CREATOR : Parcelable.Creator<Error> {
        override fun createFromParcel(parcel: Parcel): Error {
            // Reads back the single Serializable that writeToParcel wrote; a mismatched type
            // throws on the cast.
            return Error(message = parcel.readSerializable() as UiText)
        }

        override fun newArray(size: Int): Array<Error?> {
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
