/*
 * Event that publishes a ModelModifierState result through the NavController, then pops back to
 * the ImageGen destination.
 */
package app.editelement

import androidx.navigation.NavController
import app.generation5.ModelModifierState
import app.generation5.publishModifiersResult
import app.navigation2.ImageGen

data class Close(
    val shouldUpdate: Boolean,
    val showEditDialog: Boolean = false
) : BaseEvent() {
    override fun navActionOf(navController: NavController) {
        navController.publishModifiersResult(
            ModelModifierState(
                shouldUpdate = shouldUpdate,
                showEditDialog = showEditDialog
            )
        )
        // This runs after the result is published, and false keeps ImageGen itself on the back
        // stack.
        navController.popBackStack(ImageGen::class, false)
    }
}
