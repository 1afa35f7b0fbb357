/*
 * One blueprint as the blueprint list shows it: id, name, description, thumbnail, the beta and
 * animated flags and the page cursor it came with. Parcelled as its seven fields in that order,
 * the two flags as ints, and read back by DisplayBlueprintCreator.
 */
package app.blueprint3

import android.os.Parcel
import android.os.Parcelable

/**
 * A blueprint card of the list: [thumbnailURL] is its image, [beta] marks a beta blueprint,
 * [cursor] is the page cursor it was loaded with and [animated] marks an animated thumbnail.
 */
data class DisplayBlueprint(
    val id: String?,
    val name: String?,
    val description: String?,
    val thumbnailURL: String?,
    val beta: Boolean,
    val cursor: String?,
    val animated: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(thumbnailURL)
        dest.writeInt(if (beta) 1 else 0)
        dest.writeString(cursor)
        dest.writeInt(if (animated) 1 else 0)
    }

    companion object {
        /** Reads a blueprint back through DisplayBlueprintCreator. */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayBlueprint> =
            DisplayBlueprintCreator
    }
}
