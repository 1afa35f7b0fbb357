/*
 * Holds a literal string as a TextValue. It is written with writeString, and
 * ParcelCreator case 4 requires it to be non-null when read.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class StringTextSource(
    val stringText: String
) : TextValue() {
    override fun describeContents() = 0

    override fun toString() = "StringText(stringText=$stringText)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(stringText)
    }

    companion object CREATOR : Parcelable.Creator<StringTextSource> by ParcelCreator<StringTextSource>(4)
}
