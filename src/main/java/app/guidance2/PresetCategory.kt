/*
 * Holds the id and display name of a preset category.
 */
package app.guidance2

data class PresetCategory(
    val id: String,
    val name: String,
)
