/*
 * Image-generator store action that turns the negative prompt on or off.
 */
package app.editor

import app.util8.EditorAction

/** Sets whether the negative prompt is used. */
data class SetIsEnabledNegativePrompt(val isEnabledNegativePrompt: Boolean) : EditorAction()
