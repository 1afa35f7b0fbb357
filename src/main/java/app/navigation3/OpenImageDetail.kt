/*
 * Settings navigation state whose accept calls navigateToGarviNia on the controller with the
 * stored generation id.
 */
package app.navigation3

import app.generation4.navigateToGarviNia
import androidx.navigation.NavController

data class OpenImageDetail(
    val generationId: String
) : BaseSettingsState() {
    override fun accept(navController: NavController) {
        navController.navigateToGarviNia(generationId)
    }
}
