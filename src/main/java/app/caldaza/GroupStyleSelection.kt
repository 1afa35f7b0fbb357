/*
 * UI event carrying a style category and the chosen style id for it, which may be null.
 */
package app.caldaza

import app.editor.fieldconfig.StyleCategory

data class GroupStyleSelection(
    val group: StyleCategory,
    val styleId: String?,
): UiEvent {
    override fun toString(): String = "OnStyleSelectedForGroup(group=$group, styleId=$styleId)"
}
