/*
 * A generation status this version of the app doesn't know, kept as the server's text. Parcelled
 * as that one string, which GenerationStatusParcelCreator kind 8 reads back.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable

/** A generation status with no fixed name; [futureStatus] is the server's status text. */
data class FutureStatus(@JvmField val futureStatus: String) : PendingAwareOption() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(futureStatus)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<*> = GenerationStatusParcelCreator(8)
    }
}
