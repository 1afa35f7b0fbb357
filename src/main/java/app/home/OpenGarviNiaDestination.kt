/*
 * Navigation event carrying a generation id. navigate hands the id to navigateToGeneration, and
 * data-class equality compares by that id.
 */
package app.home

import androidx.navigation.NavController
import app.generation5.navigateToGeneration

data class OpenGarviNiaDestination(val generationId: String) : BaseEvent() {
    override fun navigate(navController: NavController) {
        navigateToGeneration(navController, generationId)
    }

    override fun toString(): String = "OpenGarviNia(generationId=$generationId)"
}
