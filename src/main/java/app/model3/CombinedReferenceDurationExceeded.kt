/*
 * Reason a combined reference duration is too long, carrying the limit in seconds and an optional
 * schema reason.
 */
package app.model3

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("ai.leonardo.generate.domain.models.IncompatibilityReason.CombinedReferenceDurationExceeded")
public data class CombinedReferenceDurationExceeded(
    val maxSeconds: Double,
    val schemaReason: String? = null
) : IncompatibilityReason()
