/*
 * Focus event carrying the chosen preset category's id.
 */
package app.generation5

data class PresetCategorySelected(val categoryId: String) : FocusEvent {
    override fun toString(): String {
        return "OnPresetCategorySelected(categoryId=$categoryId)"
    }
}
