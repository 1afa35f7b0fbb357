package app.generation3

import app.navigation4.GarviNia
import androidx.navigation.NavController

/**
 * Navigates to the generation detail screen for a single image with [generationId].
 */
public data class OpenImageDetail(
    val generationId: String,
) : PromptBase() {
    /**
     * Uses navigateTo, not navigate with launchSingleTop like the other prompts here.
     */
    override fun accept(navController: NavController) {
        navController.navigateTo(GarviNia(generationId))
    }
}
