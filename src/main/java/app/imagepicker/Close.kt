/*
 * Screen state that, when applied, hands the generation destination built from generationFlowType
 * to the NavController's h with false, publishing no modifier result.
 */
package app.imagepicker

import app.generation.navigateToGeneration
import app.model4.GallerySet
import androidx.navigation.NavController

data class Close(
    val generationFlowType: GallerySet
): AbstractScreenState() {
    override fun onChanged(navController: NavController) {
        navController.h(
            navigateToGeneration(
                generationFlowType,
            ),
            false
        )
    }
}
