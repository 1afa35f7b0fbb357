/*
 * Wraps an ImagePickerState during loading and keeps it as the parent so the wrapped state can be
 * restored. It is parceled through the shared creator at index 2.
 */
package app.blueprint.images

import android.os.Parcel
import android.os.Parcelable
import app.navigation.ParcelLink
import app.navigation.ParcelNode

data class LoadingState(
    val content: ImagePickerState,
) : ImagePickerBase(), ParcelLink {
    /**
     * Throws ClassCastException unless newContent is an ImagePickerState.
     */
    override fun attach(newContent: ParcelNode): ParcelLink = LoadingState(newContent as ImagePickerState)
    override fun getParent(): ParcelNode = content

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(content, flags)
    }

    override fun toString(): String = "Loading(content=$content)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoadingState> = PickerParcelCreator(2)
    }
}
