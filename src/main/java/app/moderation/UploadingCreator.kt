/*
 * Rebuilds by returning the existing Uploading object after consuming the one int it wrote.
 */
package app.moderation

import android.os.Parcel
import android.os.Parcelable

class UploadingCreator : Parcelable.Creator<Uploading> {
    override fun createFromParcel(parcel: Parcel): Uploading {
        parcel.readInt()
        return Uploading
    }

    override fun newArray(size: Int): Array<Uploading?> = arrayOfNulls(size)
}
