/*
 * Navigation action that picks one of three outcomes from two flags, and each outcome publishes
 * model-modifier state before it navigates.
 */
package app.imagepicker

import androidx.navigation.NavController

import app.domain.models.GenerationFlowType

import garvinia.ModelModifierState
import garvinia.notifyModelModifiersUpdated

data class CloseWithResult(
    val isAtLeastMedium: Boolean,
    val isNewGuidance: Boolean,
    val generationFlowType: GenerationFlowType
) : UiState() {

    override fun onEvent(navController: NavController) {
        // A new guidance takes precedence over isAtLeastMedium: it publishes the default modifier
        // state, then calls h with the flow's route.
        if (isNewGuidance) {
            navController.notifyModelModifiersUpdated(ModelModifierState())
            val route = modelClassFor(generationFlowType)
            navController.popBackStack(route, false)
        } else {
            // For example, with isNewGuidance false and isAtLeastMedium true, both the editor and
            // dialog flags are set and h goes to the flow route. With both flags false, the
            // default state is published and g is called instead.
            if (isAtLeastMedium) {
                navController.notifyModelModifiersUpdated(ModelModifierState(
                    showAdvancedEditor = true,
                    showEditDialog = true
                ))
                val route = modelClassFor(generationFlowType)
                navController.popBackStack(route, false)
            } else {
                navController.notifyModelModifiersUpdated(ModelModifierState())
                navController.popBackStack()
            }
        }
    }
}
