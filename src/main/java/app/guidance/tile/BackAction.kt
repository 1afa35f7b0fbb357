package app.guidance.tile

import app.generation4.ModelModifierState
import app.generation4.publishModifiersUpdate
import androidx.navigation.NavController

/**
 * Action representing a back navigation event.
 *
 * @param showEditDialog Indicates whether to show the edit dialog.
 */
data class Back(val showEditDialog: Boolean) : DaldaZaBase() {
    override fun accept(navController: NavController) {
        // Published before the pop. The first flag is false here; Close and CloseWithResult
        // publish true.
        navController.publishModifiersUpdate(ModelModifierState(false, showEditDialog))
        navController.popBackStack()
    }
}
