/*
 * Holds one resource id as a TextValue. It is written as a single int and read back by
 * ParcelCreator case 9, and the data class supplies equality and hashing.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class ResourceTextValue(
    val resourceId: Int
) : TextValue() {
    override fun describeContents() = 0

    override fun toString() = "ResourceText(resourceId=$resourceId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
    }

    companion object CREATOR : Parcelable.Creator<ResourceTextValue> by ParcelCreator<ResourceTextValue>(9)
}
