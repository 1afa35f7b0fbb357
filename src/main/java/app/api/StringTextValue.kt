/*
 * Holds a literal string as a TextValue. It is written with writeString and read back non-null by
 * ParcelCreator case 10, and the data class supplies equality and hashing.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class StringTextValue(
    val stringText: String
) : TextValue() {
    override fun describeContents() = 0

    override fun toString() = "StringText(stringText=$stringText)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stringText)
    }

    companion object CREATOR : Parcelable.Creator<StringTextValue> by ParcelCreator<StringTextValue>(10)
}
