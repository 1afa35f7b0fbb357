/*
 * The typed form of this package's merged parcel creator: CREATOR fields ask for a creator of
 * their own type, and SwitchingParcelCreator builds every type of the package by kind number.
 */
package app.model3

import android.os.Parcelable

/**
 * The creator of kind [kind] (see [SwitchingParcelCreator] for the numbering), typed for the
 * CREATOR field that asks for it.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ModelParcelCreator(kind: Int): Parcelable.Creator<T> =
    SwitchingParcelCreator(kind) as Parcelable.Creator<T>
