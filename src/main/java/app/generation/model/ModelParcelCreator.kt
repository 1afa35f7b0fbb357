/*
 * The typed form of this package's merged parcel creator: CREATOR fields ask for a creator of
 * their own type, and PlanCreator builds every type of the package by kind number.
 */
package app.generation.model

import android.os.Parcelable

/**
 * The creator of kind [kind] (see [PlanCreator] for the numbering), typed for the CREATOR field
 * that asks for it.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun <T> ModelParcelCreator(kind: Int): Parcelable.Creator<T> =
    PlanCreator(kind) as Parcelable.Creator<T>
