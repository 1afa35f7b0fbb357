/*
 * Wraps the chosen Preset as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.Preset

data class SetSelectedPreset(val preset: Preset) : EditorAction()
