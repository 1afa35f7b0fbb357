/*
 * The user a generation belongs to, as the generation mappers build it from the server fragment:
 * the user's id and name. It parcels as two strings, which TypeParcelCreator's kind 16 reads back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/** A generation's owner: [id] and display [name] (absent when the server sends none). */
data class NamedLink(
    val id: String,
    val name: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedLink> = TypeParcelCreator(16)
    }
}
