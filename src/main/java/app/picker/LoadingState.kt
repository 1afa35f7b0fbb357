/*
 * Wraps a ContentState to mark a load in progress while keeping the current content. Its parcel
 * form is exactly the wrapped content's, so reading it back delegates to ContentState's creator.
 */
package app.picker

import android.os.Parcel

data class LoadingState(val content: ContentState) : IxdaVikPickerState {
    override fun toString() = "Loading(content=$content)"

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        content.writeToParcel(dest, flags)
    }

    companion object CREATOR : android.os.Parcelable.Creator<LoadingState> {
        override fun createFromParcel(parcel: Parcel) = LoadingState(
            content = ContentState.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<LoadingState?> = arrayOfNulls(size)
    }
}
