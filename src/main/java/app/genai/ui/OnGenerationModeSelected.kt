/*
 * UI event carrying a selected generation mode as a FuturePaidBase.
 */
package app.genai.ui

import app.model2.FuturePaidBase

data class OnGenerationModeSelected(
    val generationMode: FuturePaidBase
) : CommonUiEvent
