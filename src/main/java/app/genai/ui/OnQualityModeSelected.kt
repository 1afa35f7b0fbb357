/*
 * UI event carrying the quality mode the user picked.
 */
package app.genai.ui

import app.model2.QualityMode

data class OnQualityModeSelected(val qualityMode: QualityMode) : CommonUiEvent
