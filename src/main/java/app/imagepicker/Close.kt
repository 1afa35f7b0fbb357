package app.imagepicker

import app.callbacks.h0_2

import app.generation.navigateToGeneration
import app.model4.GallerySet

data class Close(
    val generationFlowType: GallerySet
): AbstractScreenState() {
    override fun onChanged(navController: h0_2) {
        // Leaves without publishing a modifier result, unlike Back and CloseWithResult.
        navController.h(
            navigateToGeneration(
                generationFlowType,
            ),
            false
        )
    }
}
