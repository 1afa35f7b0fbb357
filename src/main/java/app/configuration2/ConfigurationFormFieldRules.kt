/*
 * Groups the optional validation constraints for one form field; a null constraint is simply
 * absent.
 */
package app.configuration2

data class ConfigurationFormFieldRules(
    val minimum: Number?,
    val maximum: Number?,
    val minLength: Int?,
    val maxLength: Int?,
    val minItems: Int?,
    val maxItems: Int?,
    val pattern: String?,
    val multipleOf: Int?,
    val `enum`: List<*>?,
    val maxTotalDurationSeconds: Double?,
    val durationBudgetIncludes: List<*>?
)
