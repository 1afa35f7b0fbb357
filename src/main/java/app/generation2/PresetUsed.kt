/*
 * Parcelable pair of Double values; ModelCreator kind 17 reads id first, then presetId.
 */
package app.generation2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PresetUsed(
  val id: Double,
  val presetId: Double,
): Parcelable {
  override fun toString() = "PresetUsed(id=$id, presetId=$presetId)"
}
