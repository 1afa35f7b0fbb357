/*
 * Tag value that has an optional type string.
 */
package app.guidance2

data class PresetTag(
    val type: String?,
    val value: String,
)
