/*
 * Holds one resource id as a TextValue. It is parcelled as a single int that
 * ParcelCreator case 3 reads back, and the data class supplies equality.
 */
package app.api

import android.os.Parcel
import android.os.Parcelable

data class ResourceTextSource(
    val resourceId: Int
) : TextValue() {
    override fun describeContents() = 0

    override fun toString() = "ResourceText(resourceId=$resourceId)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(resourceId)
    }

    companion object CREATOR : Parcelable.Creator<ResourceTextSource> by ParcelCreator<ResourceTextSource>(3)
}
