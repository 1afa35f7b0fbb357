/*
 * Parcelable ParcelableValue that wraps one ParcelableBase from app.generation5, imported here
 * under the alias BlueprintAction.
 */
package app.generation2

import app.generation5.ParcelableBase as BlueprintAction
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnknownOutput(val outputType: BlueprintAction) : ParcelableValue() {
  override fun toString() = "Unknown(outputType=$outputType)"
}
