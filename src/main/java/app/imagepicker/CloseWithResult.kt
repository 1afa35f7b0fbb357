/*
 * Screen state that publishes a modifier result and then leaves the picker in one of three ways,
 * chosen by its flags.
 */
package app.imagepicker

import app.generation5.ModelModifierState
import app.generation.navigateToGeneration
import app.generation.publishModifiersResult
import app.model4.GallerySet
import androidx.navigation.NavController

data class CloseWithResult(
    val isAtLeastMedium: Boolean,
    val isNewGuidance: Boolean,
    val generationFlowType: GallerySet,
): AbstractScreenState() {
    override fun onChanged(navController: NavController) {
        // isNewGuidance is checked first and wins over isAtLeastMedium. For example, isNewGuidance
        // false and isAtLeastMedium true publishes ModelModifierState(true, true) and goes to
        // generation. Both false publishes the default state and calls g instead.
        when {
            isNewGuidance -> {
                navController.publishModifiersResult(ModelModifierState())
                navController.h(
                    navigateToGeneration(
                        generationFlowType,
                    ),
                    false
                )
            }
            isAtLeastMedium -> {
                navController.publishModifiersResult(ModelModifierState(true, true))
                navController.h(
                    navigateToGeneration(
                        generationFlowType,
                    ),
                    false
                )
            }
            else -> {
                navController.publishModifiersResult(ModelModifierState())
                navController.g()
            }
        }
    }
}
