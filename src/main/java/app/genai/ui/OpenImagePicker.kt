/*
 * Prompt event that, when handled, wraps its guidance flow arguments in an ImagePicker
 * destination.
 */
package app.genai.ui

import app.logging.DispatchLambda
import app.model3.GuidanceFlowArgs
import garvinia.ImagePicker
import app.dispatch3.navigate as e
import androidx.navigation.NavController

data class OpenImagePicker(
    val guidanceFlowArgs: GuidanceFlowArgs
) : PromptEventBase() {

    override fun onEvent(navController: NavController) {
        val imagePicker = ImagePicker(guidanceFlowArgs)
        // The destination goes to navController.e together with DispatchLambda(6).
        navController.e(DispatchLambda(6), imagePicker)
    }
}
