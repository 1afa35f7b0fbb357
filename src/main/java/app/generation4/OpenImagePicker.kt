/*
 * Effect that, when accepted, wraps the stored guidance flow arguments in an ImagePicker and
 * passes it to navigate along with ResultLambda(25).
 */
package app.generation4

import verifycode.ResultLambda
import app.domain.models.GuidanceFlowArgs
import androidx.navigation.NavController

data class OpenImagePicker(
    val guidanceFlowArgs: GuidanceFlowArgs,
): GenerationEffect() {

    override fun accept(navController: NavController) {
        // A new ImagePicker is built from the same arguments on every accept call.
        val imagePicker = ImagePicker(guidanceFlowArgs)
        navController.navigate(ResultLambda(25), imagePicker)
    }
}
