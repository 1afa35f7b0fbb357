/*
 * Editor event that pairs a media group with a style id, which may be null.
 */
package app.generation.ui2

import app.editor.fieldconfig.StyleCategory as MediaGroup

data class OnStyleSelectedForGroup(
    val group: MediaGroup,
    val styleId: String?
) : EditorEvent
