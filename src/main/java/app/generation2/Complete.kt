/*
 * The "COMPLETE" status of a generation: it has finished. Parcelled as a single marker int that
 * GenerationStatusParcelCreator kind 6 reads back.
 */
package app.generation2

import android.os.Parcel
import android.os.Parcelable

/** A generation status: finished. */
data object Complete : PendingAwareOption() {

    @JvmField
    val CREATOR: Parcelable.Creator<*> = GenerationStatusParcelCreator(6)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The object has no state, so a single marker int is all it writes.
        dest.writeInt(1)
    }
}
