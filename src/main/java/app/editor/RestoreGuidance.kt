/*
 * Carries the AddedGuidance to restore as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.AddedGuidance

data class RestoreGuidance(val addedGuidance: AddedGuidance) : EditorAction()
