/*
 * The generation-note type for a generation in which some of the images of a parallel run
 * failed; a blueprint execution folds all its notes of this type into one that carries the totals.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable

/**
 * A stateless [ParcelableItemBase] singleton, used as a [GenerationNote.type]. Parceling writes
 * one int 1, which [CREATOR] reads back.
 */
data object ParallelPartialFailure : ParcelableItemBase() {
    /** The singleton, under the name the note's readers compare against. */
    val instance: ParallelPartialFailure
        get() = this

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    /** Reads the placeholder int back and returns the singleton. */
    @JvmField
    val CREATOR: Parcelable.Creator<ParallelPartialFailure> = object : Parcelable.Creator<ParallelPartialFailure> {
        override fun createFromParcel(source: Parcel): ParallelPartialFailure {
            source.readInt()
            return ParallelPartialFailure
        }

        override fun newArray(size: Int): Array<ParallelPartialFailure?> = arrayOfNulls(size)
    }
}
