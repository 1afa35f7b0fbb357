/*
 * Holds only a category id; equality and hash come from it.
 */
package app.format

data class PresetCategory(
    val id: String,
)
