/*
 * Pairs an id and a weight with an ElementDomain element and parcels them in that order: string, double,
 * then the element.
 */
package app.generation3

import android.os.Parcel
import android.os.Parcelable
import app.domain.models.ElementDomain

data class GenerationElement(
  val id: String,
  val weight: Double,
  val element: ElementDomain
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun toString(): String = "GenerationElementModel(id=$id, weight=$weight, element=$element)"

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeDouble(weight)
    // writeParcelable records the element's class name before its data, unlike the inline nested
    // writes used elsewhere.
    dest.writeParcelable(element, flags)
  }

  companion object {
    @JvmField
    val CREATOR = TypeParcelCreator<GenerationElement>(23)
  }
}
