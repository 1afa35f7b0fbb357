/*
 * The "FAILED" status of a generation: it has failed. Parcelled as a single marker int that
 * GenerationStatusParcelCreator kind 7 reads back.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable

/** A generation status: failed. */
data object Failed : PendingAwareOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<*> = GenerationStatusParcelCreator(7)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state, so a single marker int is all it writes.
        dest.writeInt(1)
    }
}
