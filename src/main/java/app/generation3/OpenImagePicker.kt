package app.generation3

import app.domain.models.GuidanceFlowArgs
import app.generation4.ImagePicker
import androidx.navigation.NavController

/**
 * Opens the image picker to select a source image for guidance.
 */
public data class OpenImagePicker(
    public val guidanceFlowArgs: GuidanceFlowArgs,
) : PromptBase() {
    override fun accept(navController: NavController) {
        // launchSingleTop keeps a repeated tap from opening a second picker on top.
        navController.navigate(ImagePicker(guidanceFlowArgs)) { launchSingleTop = true }
    }
}
