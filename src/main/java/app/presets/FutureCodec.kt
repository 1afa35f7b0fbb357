package app.presets

import kotlinx.parcelize.Parcelize

/**
 * Value from a future or unknown schemaValue. Carries the original [schemaValue] verbatim.
 */
@Parcelize
data class FutureCodec(
    val schemaValue: String,
) : QualityMode() {
    /**
     * For an equal schemaValue this prints the same text as FutureGuidance, so compare by type.
     */
    override fun toString(): String = "Future(schemaValue=$schemaValue)"
}
