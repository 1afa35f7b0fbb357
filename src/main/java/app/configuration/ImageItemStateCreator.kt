/*
 * Reads an ImageItemState back from a Parcel: the branch for kind 23 of this package's merged
 * ParcelCreatorTable, moved here so that ImageItemState's CREATOR needs none of the other kinds.
 */
package app.configuration

import android.os.Parcel
import android.os.Parcelable
import app.core2.UiText
import garvinia.ImageItemState

/**
 * The creator of [ImageItemState] (formerly kind 23 of [ParcelCreatorTable]): the guidance, id, image URL, display name and disabled flag, in the order
 * ImageItemState writes them.
 */
class ImageItemStateCreator : Parcelable.Creator<ImageItemState> {

    // ImageItemState and ItemSpec share one layout: a required parcelable, two required strings, an
    // optional UiText and a boolean.
    override fun createFromParcel(parcel: Parcel): ImageItemState = ImageItemState(
                parcel.readParcelable(ImageItemState::class.java.getClassLoader())!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as UiText?,
                parcel.readInt() != 0,
            )

    override fun newArray(size: Int): Array<ImageItemState?> = arrayOfNulls<ImageItemState>(size)
}
