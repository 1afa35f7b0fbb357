/*
 * Reads ImageReference back from a Parcel: the branch for kind 29 (the fallback) of this package's
 * merged ParcelCreators, moved here so that the guidance type needs none of the other kinds.
 */
package app.home.ui

import android.os.Parcel
import android.os.Parcelable
import app.model3.ImageReference

/** The creator of [ImageReference] (formerly kind 29, the fallback, of [ParcelCreators]). */
class ImageReferenceCreator : Parcelable.Creator<ImageReference> {
    override fun createFromParcel(parcel: Parcel): ImageReference {
        // ImageReference is a singleton: consume its one int marker and return the object.
        parcel.readInt()
        return ImageReference
    }

    override fun newArray(size: Int): Array<ImageReference?> = arrayOfNulls<ImageReference>(size)
}
