package app.gartetix.ui

import androidx.navigation.NavController
import app.generation5.DaldaZa
import app.layout.LayoutDestination
import app.model4.GallerySet
import app.model4.SelectedGuidanceMedia
import app.model4.GuidanceFlowArgs

data class OpenDaldaZa(
    val generationFlowType: GallerySet,
    val preSelectedImage: SelectedGuidanceMedia?,
) : ViewEventBase() {
    override fun navigate(navController: NavController) {
        // Always opens as a dialog, whatever the layout size. The first GuidanceFlowArgs argument
        // is null, and a null preSelectedImage is passed on as is.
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
