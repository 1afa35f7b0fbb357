/*
 * Reads back the image-variation kinds that carry data (FutureType and the refiner, ultra and
 * universal upscales), each in the order its writeToParcel writes it. Nullable values are a
 * presence int (0 for null) and then the value; enums go by their constant's name.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.norvevel.NorvevelMode

/**
 * The [Parcelable.Creator] of one data-carrying image-variation kind, which [kind] selects:
 * 0 FutureType, 1 UpscaleRefiner, 2 UpscaleUltra, 3 UpscaleUniversal.
 */
@Suppress("UNCHECKED_CAST")
class ImageVariationParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        0 -> FutureType(parcel.readString()!!)
        1 -> UpscaleRefiner(
            isSmooth = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            strength = if (parcel.readInt() == 0) null else Strength.valueOf(parcel.readString()!!),
        )
        2 -> UpscaleUltra(
            style = if (parcel.readInt() == 0) null else ImageStyle.valueOf(parcel.readString()!!),
            strength = if (parcel.readInt() == 0) null else parcel.readInt(),
        )
        else -> UpscaleUniversal(
            mode = if (parcel.readInt() == 0) null else NorvevelMode.valueOf(parcel.readString()!!),
            multiplier = if (parcel.readInt() == 0) null else parcel.readInt(),
        )
    } as T

    override fun newArray(size: Int): Array<T?> = when (kind) {
        0 -> arrayOfNulls<FutureType>(size)
        1 -> arrayOfNulls<UpscaleRefiner>(size)
        2 -> arrayOfNulls<UpscaleUltra>(size)
        else -> arrayOfNulls<UpscaleUniversal>(size)
    } as Array<T?>
}
