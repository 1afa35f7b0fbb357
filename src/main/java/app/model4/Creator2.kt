/*
 * The typed form of this package's merged parcel creator: CREATOR fields ask for a creator of
 * their own type, and ParcelCreator builds every type of the package by kind number.
 */
package app.model4

import android.os.Parcelable

/**
 * The creator of kind [kind] (see [ParcelCreator] for the numbering), typed for the CREATOR field
 * that asks for it.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> Creator2(kind: Int): Parcelable.Creator<T> =
    ParcelCreator(kind) as Parcelable.Creator<T>
