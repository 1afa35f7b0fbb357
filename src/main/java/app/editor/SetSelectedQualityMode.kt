/*
 * Wraps the chosen QualityMode as a Data payload, with data-class equality over it.
 */
package app.editor

import app.action.Data
import app.model2.QualityMode

data class SetSelectedQualityMode(val qualityMode: QualityMode) : Data()
