/*
 * Wraps the prompt-enhance ToggleMode choice as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.ToggleMode

data class SetSelectedPromptEnhance(val promptEnhance: ToggleMode) : Data()
