/*
 * Describes a preset style. Only id is required, and the other fields default to null.
 */
package app.model2

data class PresetStyle(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val group: String? = null
)
