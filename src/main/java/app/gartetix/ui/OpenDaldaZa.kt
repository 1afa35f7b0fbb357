/*
 * Navigation event that opens DaldaZa as a DIALOG destination, wrapping this event's flow type and
 * optional preselected image in GuidanceFlowArgs.
 */
package app.gartetix.ui

import androidx.navigation.NavController
import app.generation5.DaldaZa
import app.layout.LayoutDestination
import app.domain.models.GenerationFlowType as GallerySet
import app.domain.models.SelectedGuidanceMedia
import app.domain.models.GuidanceFlowArgs

data class OpenDaldaZa(
    val generationFlowType: GallerySet,
    val preSelectedImage: SelectedGuidanceMedia?,
) : ViewEventBase() {
    override fun navigate(navController: NavController) {
        navController.navigate(
            LayoutDestination.DIALOG,
            DaldaZa(
                GuidanceFlowArgs(
                    null,
                    generationFlowType,
                    preSelectedImage,
                ),
            ),
        )
    }
}
