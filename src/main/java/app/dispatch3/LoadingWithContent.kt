/*
 * Wraps a PickerContentState under a loading label; writing is fully delegated, so its parcel
 * bytes are exactly the wrapped content's, with no marker of its own.
 */
package app.dispatch3

import android.os.Parcel
import android.os.Parcelable

data class LoadingWithContent(val content: PickerContentState) : ContextHolder, Parcelable {
    companion object {
        @JvmField val CREATOR = PickerStateCreator(1)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = content.writeToParcel(dest, flags)

    override fun describeContents(): Int = 0

    override fun toString(): String = "Loading(content=$content)"
}
