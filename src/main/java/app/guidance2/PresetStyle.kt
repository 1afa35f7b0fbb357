/*
 * Preset style id; all descriptive fields default to null.
 */
package app.guidance2

data class PresetStyle(
    val id: String,
    val name: String? = null,
    val description: String? = null,
    val thumbnailUrl: String? = null,
    val group: String? = null,
)
