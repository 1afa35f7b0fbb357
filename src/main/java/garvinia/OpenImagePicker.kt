/*
 * Navigation action that opens the image picker with the guidance flow arguments, passing
 * BuilderLambda(18) as the builder.
 */
package garvinia

import androidx.navigation.NavController
import app.flags.BuilderLambda
import app.model3.GuidanceFlowArgs

internal data class OpenImagePicker(
    private val guidanceFlowArgs: GuidanceFlowArgs,
) : NavAction() {
    override fun navigate(navController: NavController) {
        navController.navigateWith(BuilderLambda(18), ImagePicker(guidanceFlowArgs))
    }
}
