/*
 * Builds the parcel creators of the billing states from the constructor that reads one back.
 */
package app.billing.state

import android.os.Parcel
import android.os.Parcelable

/** A creator that rebuilds a [T] with [read] and makes arrays of [T]. */
inline fun <reified T> creatorOf(noinline read: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = read(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls(size)
    }
