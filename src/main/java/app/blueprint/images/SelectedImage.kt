/*
 * Holds a node id and an image URL, and is written to a Parcel as two strings: the node id first,
 * then the URL.
 */
package app.blueprint.images

import android.os.Parcel
import android.os.Parcelable
import app.blueprint.images.PickerParcelCreator as ImagesStepParcelableCreator

data class SelectedImage(
    val nodeId: String,
    val imageUrl: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedImage> = ImagesStepParcelableCreator(3);
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The read side must take the two strings in this same order.
     */
    override fun writeToParcel(dest: Parcel, i: Int) {
        dest.writeString(this.nodeId);
        dest.writeString(this.imageUrl);
    }
}
