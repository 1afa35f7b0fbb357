/*
 * The typed form of this package's payload parcel creator: CREATOR fields ask for a creator of
 * their own type, and PayloadParcelCreator builds each payload by kind number.
 */
package app.generation.model

import android.os.Parcelable

/**
 * The creator of kind [kind] (see [PayloadParcelCreator] for the numbering), typed for the CREATOR field
 * that asks for it.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ModelParcelCreator(kind: Int): Parcelable.Creator<T> =
    PayloadParcelCreator(kind) as Parcelable.Creator<T>
