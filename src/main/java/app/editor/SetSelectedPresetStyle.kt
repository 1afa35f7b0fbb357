/*
 * Wraps the chosen PresetStyle as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.PresetStyle

data class SetSelectedPresetStyle(val presetStyle: PresetStyle) : EditorAction()
