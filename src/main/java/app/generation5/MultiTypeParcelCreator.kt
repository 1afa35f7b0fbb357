/*
 * One Parcelable.Creator shared by several small parcelable classes (R8 merged their creators):
 * the kind given at construction picks the class that createFromParcel rebuilds and newArray
 * allocates. Each class passes its own kind in its CREATOR.
 */
package app.generation5

import android.os.Parcel
import android.os.Parcelable
import app.config.domain.FailoverConfigDomain
import java.time.ZonedDateTime

/**
 * Rebuilds the parcelable class chosen by [kind]: 0 PresetUsed, 4 FutureType, 5 Original,
 * 6 Upscale, 8 FailoverConfigDomain. Reads mirror each class's writeToParcel order.
 */
@Suppress("UNCHECKED_CAST")
class MultiTypeParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> PresetUsed(parcel.readDouble(), parcel.readDouble())
        4 -> FutureType(parcel.readString()!!)
        // The objects write a single marker int, read and dropped here.
        5 -> { parcel.readInt(); Original }
        6 -> { parcel.readInt(); Upscale }
        8 -> FailoverConfigDomain(
            parcel.readString()!!,
            parcel.readSerializable() as ZonedDateTime,
            parcel.readSerializable() as ZonedDateTime
        )
        else -> throw IllegalArgumentException("No parcelable class for kind $kind")
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<PresetUsed>(size)
        4 -> arrayOfNulls<FutureType>(size)
        5 -> arrayOfNulls<Original>(size)
        6 -> arrayOfNulls<Upscale>(size)
        8 -> arrayOfNulls<FailoverConfigDomain>(size)
        else -> throw IllegalArgumentException("No parcelable class for kind $kind")
    } as Array<T?>
}
