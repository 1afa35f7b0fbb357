/*
 * Prompt event that, when handled, wraps its flow type and optional pre-selected image in guidance
 * flow arguments.
 */
package app.genai.ui

import app.logging.SingleTopNavOptions
import app.model3.GenerationFlowType
import app.model3.GuidanceFlowArgs
import app.model3.SelectedGuidanceMedia
import garvinia.DaldaZa
import app.dispatch2.d0_2
import app.dispatch3.navigate as e

data class OpenDaldaZa(
    val generationFlowType: GenerationFlowType,
    val preSelectedImage: SelectedGuidanceMedia?
) : PromptEventBase() {

    override fun onEvent(navController: d0_2) {
        val openDaldaZa = DaldaZa(GuidanceFlowArgs(guidance = null, flowType = generationFlowType, preSelectedImage = preSelectedImage))
        // The DaldaZa destination goes to navController.e with single-top options (SingleTopNavOptions).
        navController.e(SingleTopNavOptions(), openDaldaZa)
    }
}
