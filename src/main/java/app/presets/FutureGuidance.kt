package app.presets

import kotlinx.parcelize.Parcelize

/**
 * Guidance from a future or unknown schemaValue. Carries the original [schemaValue] verbatim.
 */
@Parcelize
data class FutureGuidance(
    val schemaValue: String,
) : GuidanceStageEffect() {
    /**
     * For an equal schemaValue the output matches FutureCodec's, so distinguish them by type.
     */
    override fun toString(): String = "Future(schemaValue=$schemaValue)"
}
