/*
 * Navigation action that opens the detail route for one generation id.
 */
package app.ui.compose3

import androidx.navigation.NavController
import app.navigation2.GarviNiaRoute as GarviNia

data class OpenImageDetail(
    val generationId: String,
) : AbstractFeature() {
    override fun action(navController: NavController) {
        navController.navigate(GarviNia(generationId))
    }
}
