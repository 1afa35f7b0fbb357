/*
 * Serializable description of one guidance option and what it costs. resolvedStrengthType is
 * computed once, when the object is built: it holds the selected StrengthType when strengthType is
 * an Options2, and null for any other WeightOption.
 */
package app.guidance2

import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.imagegen.schema.ImageInput
import kotlinx.serialization.Serializable

@Serializable
data class Guidance(
  val akUUID: String,
  val sdVersion: SDVersion,
  val displayName: String,
  val displayDescription: String,
  val sourceThumbnailURL: String?,
  val resultThumbnailURL: String?,
  val alriRenType: ImageInput,
  val alriRenPreprocessorId: Int,
  val strengthType: WeightOption,
  val tokenCost: Int,
  val availableToPlan: PlanTier,
  val showPaid: Boolean = false,
  val quantityAllowed: Int = 1,
  val tooltip: String? = null
) {
  /**
   * For an Options2 this copies its selected value, which may itself be null. Every other
   * strengthType gives null.
   */
  val resolvedStrengthType: StrengthType? = when (strengthType) {
    is Options2 -> strengthType.selected
    else -> null
  }
}
