/*
 * Reads one displayed variation of a generation (app.generation4) back from a parcel.
 */
package app.parcel3

import android.os.Parcel
import android.os.Parcelable
import app.generation4.DisplayVariation
import app.generation5.LazyLabelItem
import app.generation5.WeightedItem
import app.tokens.ui.UiText

/**
 * The CREATOR of [DisplayVariation]; formerly kind 24 of [ParcelCreator]. Fields are read in the
 * order the variation writes them; the optional double follows a presence int, 0 meaning null.
 */
class DisplayVariationCreator : Parcelable.Creator<DisplayVariation> {

  override fun createFromParcel(parcel: Parcel): DisplayVariation = DisplayVariation(
    parcel.readString(),
    parcel.readSerializable() as UiText,
    parcel.readParcelable<WeightedItem>(DisplayVariation::class.java.classLoader)!!,
    parcel.readString()!!,
    parcel.readInt(),
    parcel.readSerializable() as Pair<*, *>?,
    parcel.readString(),
    if (parcel.readInt() == 0) {
      null
    } else {    parcel.readDouble()

    },
    parcel.readParcelable<LazyLabelItem>(DisplayVariation::class.java.classLoader)
  )

  override fun newArray(size: Int): Array<DisplayVariation?> = arrayOfNulls<DisplayVariation?>(size)
}
