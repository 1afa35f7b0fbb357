/*
 * Hands a picked guidance image back to the screen below and closes the current one. The result
 * key comes from the current entry's route, with a fixed key as fallback.
 */
package app.generation3

import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.navigation.EventListener
import app.model4.SelectedGuidanceMedia
import app.navigation2.ElmeNiaRoute

data class CloseWithResult(
    val image: SelectedGuidanceMedia
) : EventListener {
    override fun onEvent(navController: NavController) {
        val currentBackStackEntry = navController.currentBackStackEntry
        val elmeNiaRoute = currentBackStackEntry?.toRoute<ElmeNiaRoute>()
        val picked_image_result_key: String = elmeNiaRoute?.resultKey ?: "picked_image_result_key" // Provide a default value like "picked_image_result_key"

        val previousBackStackEntry = navController.previousBackStackEntry
        previousBackStackEntry?.savedStateHandle?.let { savedStateHandle ->
            savedStateHandle[picked_image_result_key] = image
        }
        // Popping comes after the write because afterwards the receiving entry is no longer the
        // previous entry.
        navController.popBackStack()
    }
}
