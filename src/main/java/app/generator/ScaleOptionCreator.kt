/*
 * Reads a ScaleOption back from a Parcel: the branch for kind 1 of this package's merged
 * ParcelCreator, moved here so that ScaleOption's CREATOR needs none of the other kinds.
 */
package app.generator

import android.os.Parcel
import android.os.Parcelable
import app.norvevel.Availability

/**
 * The creator of [ScaleOption] (formerly kind 1 of [ParcelCreator]): the factor, output width and
 * height, megapixels and availability, in the order ScaleOption writes them.
 */
class ScaleOptionCreator : Parcelable.Creator<ScaleOption> {

    override fun createFromParcel(source: Parcel): ScaleOption = ScaleOption(
  source.readInt(),
  source.readInt(),
  source.readInt(),
  source.readDouble(),
  Availability.valueOf(source.readString()!!),
)

    override fun newArray(size: Int): Array<ScaleOption?> = arrayOfNulls<ScaleOption>(size)
}
