/*
 * Effect that navigates to the generation detail route for one generation id, the route's only
 * argument.
 */
package app.blueprint4

import androidx.navigation.NavController
import app.navigation2.GarviNiaRoute

data class OpenImageDetail(val generationId: String) : AbstractEffect() {
    override fun onEvent(navController: NavController) {
        navController.navigate(GarviNiaRoute(generationId))
    }
}
