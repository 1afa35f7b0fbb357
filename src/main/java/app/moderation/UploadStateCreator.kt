/*
 * Parcel creator for UploadingState that reads one int and discards it. It always returns the
 * single instance, so restored state equals UploadingState.instance.
 */
package app.moderation

import android.os.Parcel
import android.os.Parcelable

class UploadStateCreator :
    Parcelable.Creator<UploadingState> {
    override fun newArray(size: Int) = arrayOfNulls<UploadingState>(size)

    override fun createFromParcel(
        parcel: Parcel
    ): UploadingState {
        parcel.readInt()
        return UploadingState.instance
    }
}
