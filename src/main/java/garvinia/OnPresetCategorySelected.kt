/*
 * A generation action carrying the identifier of a chosen preset category.
 */
package garvinia

internal data class OnPresetCategorySelected(val categoryId: String) : GenerationAction
