package app.guidance.tile

import app.domain.models.GenerationFlowType
import app.generation4.ModelModifierState
import app.generation4.publishModifiersUpdate
import app.imagepicker.toViewModelClass
import androidx.navigation.NavController

/**
 * Action representing an action to close the generation flow.
 *
 * @param generationFlowType The generation flow being closed.
 * @param shouldUpdate True if a modifiers update is published before navigating.
 */
data class Close(val generationFlowType: GenerationFlowType, val shouldUpdate: Boolean) : DaldaZaBase() {
    override fun accept(navController: NavController) {
        // When shouldUpdate is false nothing is published and only the navigation runs.
        if (shouldUpdate) {
            navController.publishModifiersUpdate(ModelModifierState(true, false))
        }
        // Pops back to the flow's own destination, keeping it, where Back and CloseWithResult pop one entry.
        navController.popBackStack(generationFlowType.toViewModelClass(), false)
    }
}
