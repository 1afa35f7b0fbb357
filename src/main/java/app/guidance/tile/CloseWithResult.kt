package app.guidance.tile

import app.generation4.ModelModifierState
import app.generation4.publishModifiersUpdate
import androidx.navigation.NavController

/**
 * A singleton action representing a close event that should return a result.
 */
data object CloseWithResult : DaldaZaBase() {
    override fun accept(navController: NavController) {
        // This is the only action that sets both flags true. It publishes before popping.
        navController.publishModifiersUpdate(ModelModifierState(true, true))
        navController.popBackStack()
    }
}
