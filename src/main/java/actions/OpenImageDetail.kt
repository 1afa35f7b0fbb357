/*
 * Navigation action that opens GarviNia for one generation id.
 */
package actions

import androidx.navigation.NavController
import app.navigation2.GarviNiaRoute as GarviNia

data class OpenImageDetail(
    val generationId: String,
) : NavAction() {
    /**
     * Each call pushes a new destination, with no single-top option.
     */
    override fun accept(navController: NavController) {
        navController.navigate(
            GarviNia(
                generationId = generationId,
            ),
        )
    }
}
