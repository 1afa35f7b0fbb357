package app.presets

import kotlinx.parcelize.Parcelize

/**
 * Custom value: [schemaValue] is the raw saved string, preserved verbatim.
 */
@Parcelize
data class CustomSchema(
    val schemaValue: String,
) : EditorEvent() {
    /**
     * Prints "Custom(...)" rather than "Future(...)", which keeps it apart from the Future types.
     */
    override fun toString(): String = "Custom(schemaValue=$schemaValue)"
}
