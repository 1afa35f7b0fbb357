/*
 * Seasonal effect that opens the generation detail route for generationId, passing null as the
 * second argument.
 */
package app.home.ui

import app.navigation2.GarviNiaRoute
import androidx.navigation.NavController
import app.home.ui.SeasonalBaseEffect as SeasonalEffect

data class OpenGarviNia(val generationId: String) : SeasonalEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(GarviNiaRoute(generationId, null))
    }
}
