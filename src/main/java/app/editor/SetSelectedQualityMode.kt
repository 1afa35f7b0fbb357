/*
 * Wraps the chosen QualityMode as an EditorAction payload, with data-class equality over it.
 */
package app.editor

import app.util8.EditorAction
import app.model2.QualityMode

data class SetSelectedQualityMode(val qualityMode: QualityMode) : EditorAction()
