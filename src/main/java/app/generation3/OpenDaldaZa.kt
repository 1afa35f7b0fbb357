/*
 * Navigation command that builds guidance arguments from the flow type and optional preselected
 * image, then opens the guidance destination.
 */
package app.generation3

import app.domain.models.GenerationFlowType
import app.domain.models.GuidanceFlowArgs
import app.domain.models.SelectedGuidanceMedia
import app.generation4.DaldaZa
import androidx.navigation.NavController

/**
 * Navigates to the Guidance screen for [generationFlowType], optionally with [preSelectedImage]
 * already selected.
 */
public data class OpenDaldaZa(
    val generationFlowType: GenerationFlowType,
    val preSelectedImage: SelectedGuidanceMedia?,
) : PromptBase() {
    override fun accept(navController: NavController) {
        val args =
            GuidanceFlowArgs(
                source = null,
                guidanceFlowType = generationFlowType,
                selectedImage = preSelectedImage,
            )
        // With launchSingleTop set, a second copy of the destination is not stacked when it is
        // already on top; the arguments always carry a null source.
        navController.navigate({ launchSingleTop = true }, DaldaZa(args))
    }
}
