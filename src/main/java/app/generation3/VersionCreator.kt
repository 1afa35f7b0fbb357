/*
 * The parcel creator shared by the provider versions (a future version, V2, V3) and the generate
 * entry's route: the kind picks the type, and each read mirrors that type's writeToParcel.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.generate.ContentRoute

/**
 * Creator of the type of kind [kind]: 5 a [FutureVersion2], 6 [V22], 7 [V3], 15 the generate
 * entry's [ContentRoute]. The singletons wrote one int, which is read and dropped.
 */
class VersionCreator<T>(private val kind: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T =
        when (kind) {
            5 -> FutureVersion2(parcel.readString())
            6 -> V22.also { parcel.readInt() }
            7 -> V3.also { parcel.readInt() }
            15 -> ContentRoute.also { parcel.readInt() }
            else -> throw IllegalArgumentException("no parcelled type of kind $kind")
        } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> =
        when (kind) {
            5 -> arrayOfNulls<FutureVersion2>(size)
            6 -> arrayOfNulls<V22>(size)
            7 -> arrayOfNulls<V3>(size)
            15 -> arrayOfNulls<ContentRoute>(size)
            else -> throw IllegalArgumentException("no parcelled type of kind $kind")
        } as Array<T?>
}
