/*
 * Identifies a preset category by its string id alone.
 */
package app.model2

data class PresetCategory(val id: String)
