/*
 * Tag made of a nullable type and a required value string.
 */
package app.format

data class PresetTag(
    val type: String?,
    val value: String,
)
