/*
 * Parcelable record that pairs an id and a Double weight with an ElementDomain; toString prints
 * all three fields.
 */
package app.generation2

import android.os.Parcelable
import app.domain.models.ElementDomain
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenerationElementModel(
  val id: String,
  val weight: Double,
  val element: ElementDomain,
): Parcelable {
  override fun toString() = "GenerationElementModel(id=$id, weight=$weight, element=$element)"
}
