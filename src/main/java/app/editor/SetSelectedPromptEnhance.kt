/*
 * Wraps the prompt-enhance ToggleMode choice as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.ToggleMode

data class SetSelectedPromptEnhance(val promptEnhance: ToggleMode) : EditorAction()
