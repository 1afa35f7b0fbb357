/*
 * Wraps a UiText as a TextValue. The UiText is written with Java serialization and cast
 * back by ParcelCreator case 5, and the data class supplies equality.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText

data class StringsTextSource(
    val stringsText: UiText
) : TextValue() {
    override fun describeContents() = 0

    override fun toString() = "StringsText(stringsText=$stringsText)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(stringsText)
    }

    companion object CREATOR : Parcelable.Creator<StringsTextSource> by ParcelCreator<StringsTextSource>(5)
}
