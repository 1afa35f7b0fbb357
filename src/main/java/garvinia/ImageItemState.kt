/*
 * One guidance image added to the detail screen's inline quick-generate form: the guidance, its
 * id, image URL, optional display name and whether it is disabled. It is written to a Parcel
 * field by field; CREATOR comes from ParcelCreatorTable with 23, which reads them in this order.
 */
package garvinia

import android.os.Parcel
import android.os.Parcelable
import app.configuration.ImageItemStateCreator
import app.core2.UiText

/** An added guidance of the quick-generate form, as its row shows it. */
data class ImageItemState(
    val guidance: Parcelable,
    val id: String,
    val imageUrl: String,
    val displayName: UiText?,
    val isDisabled: Boolean,
) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ImageItemState> = ImageItemStateCreator()
    }

    override fun describeContents(): Int = 0

    /** The display name goes in as a Serializable, which is how ParcelCreatorTable reads it back. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(guidance, flags)
        dest.writeString(id)
        dest.writeString(imageUrl)
        dest.writeSerializable(displayName)
        dest.writeInt(if (isDisabled) 1 else 0)
    }
}
