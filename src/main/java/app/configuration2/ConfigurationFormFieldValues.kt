/*
 * Bundles a field's default and current values, visibility flags, options, metadata, rules and
 * side effects; only modelConfig may be null.
 */
package app.configuration2

data class ConfigurationFormFieldValues(
    val defaultValue: FieldValue,
    val value: FieldValue,
    val hidden: Boolean,
    val disabled: Boolean,
    val options: List<*>,
    val metadata: ConfigurationFormFieldMetadata,
    val rules: ConfigurationFormFieldRules,
    val sideEffects: FieldSideEffects,
    val modelConfig: ModelConfig?
)
