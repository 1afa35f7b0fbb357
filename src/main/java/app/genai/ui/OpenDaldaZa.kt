/*
 * Prompt event that, when handled, wraps its flow type and optional pre-selected image in guidance
 * flow arguments.
 */
package app.genai.ui

import app.logging.SingleTopNavOptions
import app.domain.models.GenerationFlowType
import app.domain.models.GuidanceFlowArgs
import app.model3.SelectedGuidanceMedia
import app.generation5.DaldaZa
import app.dispatch3.navigate as e
import androidx.navigation.NavController

data class OpenDaldaZa(
    val generationFlowType: GenerationFlowType,
    val preSelectedImage: SelectedGuidanceMedia?
) : PromptEventBase() {

    override fun onEvent(navController: NavController) {
        val openDaldaZa = DaldaZa(GuidanceFlowArgs(guidance = null, flowType = generationFlowType, preSelectedImage = preSelectedImage))
        // The DaldaZa destination goes to navController.e with single-top options (SingleTopNavOptions).
        navController.e(SingleTopNavOptions(), openDaldaZa)
    }
}
