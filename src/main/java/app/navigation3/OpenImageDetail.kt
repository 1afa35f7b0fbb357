package app.navigation3

import app.generation4.navigateToGarviNia
import app.util3.f0_2

data class OpenImageDetail(
    val generationId: String
) : BaseSettingsState() {
    /**
     * Navigates to the detail screen of this generation.
     */
    override fun accept(navController: f0_2) {
        navController.navigateToGarviNia(generationId)
    }
}
