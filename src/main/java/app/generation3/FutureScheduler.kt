/*
 * A sampler this version of the app does not know, kept under the name the server sent;
 * TypeParcelCreator kind 12 reads it back.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A sampler named [id] that is none of the known ones. Unlike the known samplers it carries data:
 * parceling writes only [id], with no placeholder int.
 */
data class FutureScheduler(val id: String?) : ParcelableDefaults(), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = TypeParcelCreator<FutureScheduler>(12)
    }
}
