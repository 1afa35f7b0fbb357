/*
 * Event that, when handled with a NavController, navigates to a generation by its id.
 */
package app.generation5

import androidx.navigation.NavController

internal data class OpenGarviNia(val generationId: String) : BaseEvent() {
    override fun onChanged(navController: NavController) {
        navController.navigateToGeneration(generationId)
    }
}
