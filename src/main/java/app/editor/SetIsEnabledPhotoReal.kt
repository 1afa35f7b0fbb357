/*
 * Image-generator store action that turns the photo-real option on or off.
 */
package app.editor

import app.util8.EditorAction

/** Sets whether photo-real generation is on. */
data class SetIsEnabledPhotoReal(val isEnabledPhotoReal: Boolean) : EditorAction()
