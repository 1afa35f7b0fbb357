package app.home2

import app.generation.navigateToGarviNia
import androidx.navigation.NavController

/** Action to navigate to the generation detail screen. */
data class OpenGarviNia(val generationId: String) : ActionHandler() {
    override fun navigate(navController: NavController) {
        // Delegates to the shared generation-detail navigation with the id unchanged.
        navController.navigateToGarviNia(generationId)
    }
}
