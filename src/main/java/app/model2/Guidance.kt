/*
 * Holds one guidance option as a serializable value: a control-net image input and preprocessor
 * id, display texts, thumbnails, a strength setting, token cost and plan availability.
 */
package app.model2

import ai.leonardo.graphql.SDVersion
import ai.leonardo.graphql.StrengthType
import app.domain.models.AlriRenType as ImageInput
// The plan a guidance is open to is the subscription plan (common models).
import app.model.PlanTier as Plan
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name fixes the type name in serialized output, and the defaulted fields may be
 * omitted from input.
 */
@Serializable
@SerialName("ai.leonardo.common.models.Guidance")
data class Guidance(
    val akUUID: String,
    val sdVersion: SDVersion,
    val displayName: String?,
    val displayDescription: String?,
    val sourceThumbnailURL: String?,
    val resultThumbnailURL: String?,
    val alriRenType: ImageInput,
    val alriRenPreprocessorId: Int,
    val strengthType: Measure,
    val tokenCost: Int,
    val availableToPlan: Plan,
    val showPaid: Boolean = false,
    val quantityAllowed: Int = 1,
    val tooltip: String? = null
) {
    // Serialized as well; defaults to the option selected in strengthType, if it offers options
    val selectedStrengthOption: StrengthType? = (strengthType as? Options)?.selected
}
