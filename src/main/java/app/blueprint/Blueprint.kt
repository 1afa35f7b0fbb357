/*
 * Holds one blueprint record and writes it to a Parcel in exactly the order that
 * BlueprintParcelCreator kind 0 reads it back: five strings, the category count and then each
 * category, the user, the access tier's name, and the cursor.
 */
package app.blueprint

import android.os.Parcel
import android.os.Parcelable

data class Blueprint(
    val akUUID: String,
    val name: String,
    val description: String?,
    val thumbnailUrl: String?,
    val optimisedThumbnailUrl: String?,
    val categories: MutableList<BlueprintCategory>,
    val user: BlueprintUser,
    val accessTier: AccessTier,
    val cursor: String?
) : android.os.Parcelable {

    override fun describeContents(): Int {
        return 0

    }

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(akUUID)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(thumbnailUrl)
        dest.writeString(optimisedThumbnailUrl)
        dest.writeInt(categories.size).run {
            categories.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        user.writeToParcel(dest, flags)
        // The tier is stored by its enum name and restored with AccessTier.valueOf, so the name
        // must still match a constant when the parcel is read.
        dest.writeString(accessTier.name)
        dest.writeString(cursor)

    }

     companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Blueprint> = BlueprintCreator()

    }
}
