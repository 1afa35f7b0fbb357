package app.config.form

/**
 * Values of a single configuration form field.
 */
data class ConfigurationFormFieldValues(
    val defaultValue: JsonValue,
    val value: JsonValue,
    val hidden: Boolean,
    val disabled: Boolean,
    val options: List<Any>,
    val metadata: ConfigurationFormFieldMetadata,
    val rules: ConfigurationFormFieldRules,
    val sideEffects: CapabilityDefaults,
    val modelConfig: ModelConfig? = null
)
