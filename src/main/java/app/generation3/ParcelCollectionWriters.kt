/*
 * The collection steps of this package's hand-written parcel writers (GenerationGroup): a list or
 * set is written as its size, then each element by the caller.
 */
package app.generation3

import android.os.Parcel

/**
 * Writes this list's size to [dest] and returns the iterator the caller writes each element from,
 * so a reader sees the count followed by exactly that many items.
 */
internal fun <T> List<T>.writeListSizeAndIterate(dest: Parcel): Iterator<T> {
    dest.writeInt(size)
    return iterator()
}

/** The same as [writeListSizeAndIterate], for a set. */
internal fun <T> Set<T>.writeSetSizeAndIterate(dest: Parcel): Iterator<T> {
    dest.writeInt(size)
    return iterator()
}
