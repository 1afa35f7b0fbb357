/*
 * Navigation action carrying a generation id, which it opens through the navigateToGeneration
 * extension.
 */
package app.navigation5

import androidx.navigation.NavController
import app.generation5.navigateToGeneration

internal data class OpenImageDetail(val generationId: String) : NavigationAction() {
    override fun navigate(navController: NavController) {
        navController.navigateToGeneration(generationId)
    }
}
