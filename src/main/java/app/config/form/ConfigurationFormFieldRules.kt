package app.config.form

/**
 * Every rule is nullable; minimum and maximum accept any Number, while length, item and multipleOf
 * bounds are Int.
 */
data class ConfigurationFormFieldRules(
    // Numeric rules
    val minimum: Number?,
    val maximum: Number?,
    val minLength: Int?,
    val maxLength: Int?,
    val minItems: Int?,
    val maxItems: Int?,
    val pattern: String?,
    val multipleOf: Int?,
    // Optional static enumeration
    val enum: List<Any>?,
    // Maximum allowed total duration (in seconds)
    val maxTotalDurationSeconds: Double?
)
