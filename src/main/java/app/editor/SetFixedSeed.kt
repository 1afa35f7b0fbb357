/*
 * Image-generator store action that sets the fixed seed text.
 */
package app.editor

import app.util8.EditorAction

/** Sets the fixed seed, as the text the user typed. */
data class SetFixedSeed(val fixedSeed: String) : EditorAction()
