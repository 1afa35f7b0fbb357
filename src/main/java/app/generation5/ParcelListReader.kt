/*
 * Reads one element of a parcelled list through its creator: the outlined step of the list loops
 * in ModelCreator2.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable

/** Helpers for reading parcelled lists element by element. */
object ParcelListReader {

    /**
     * Reads one element with [creator], adds it to [list] and returns [index] moved on by [step],
     * so the caller's loop ends when the index reaches the list size.
     */
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
