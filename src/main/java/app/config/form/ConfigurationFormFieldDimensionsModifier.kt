/*
 * Pairs a type string with a Double factor; both are required.
 */
package app.config.form

data class ConfigurationFormFieldDimensionsModifier(
    val type: String,
    val factor: Double
)
