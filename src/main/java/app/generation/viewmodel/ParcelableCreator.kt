/*
 * Builds a Parcelable.Creator from a function that reads one value back from a Parcel; the
 * generation screen's UI states use it for their CREATOR.
 */
package app.generation.viewmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator whose createFromParcel runs [create] on the parcel and whose newArray gives an array
 * of [T].
 */
@Suppress("FunctionName")
inline fun <reified T> ParcelableCreator(crossinline create: (Parcel) -> T): Parcelable.Creator<T> =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel): T = create(source)

        override fun newArray(size: Int): Array<T?> = arrayOfNulls<T>(size)
    }
