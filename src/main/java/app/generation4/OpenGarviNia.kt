/*
 * Effect that calls navigateToGarviNia on the given NavController with the stored generation id.
 */
package app.generation4

import androidx.navigation.NavController

data class OpenGarviNia(
    val generationId: String,
): GenerationEffect() {

    override fun accept(navController: NavController) {
        navController.navigateToGarviNia(generationId)
    }
}
