package app.generation3

import androidx.lifecycle.r0_2
import app.model4.SelectedGuidanceMedia
import app.navigation2.ElmeNiaRoute
import routing.RouteController
import app.blueprint3.CoreUtils

/**
 * Passes the picked image back to the screen below this one, then closes this screen.
 */
data class CloseWithResult(
    val image: SelectedGuidanceMedia
) : NavigationAction() {
    override fun onNavigate(navController: RouteController) {
        val currentBackStackEntry = navController.state.currentEntry()
        val elmeNiaRoute = currentBackStackEntry?.let { CoreUtils.toRoute(it, ElmeNiaRoute::class) as ElmeNiaRoute? }
        val picked_image_result_key: String = elmeNiaRoute?.resultKey ?: "picked_image_result_key" // Provide a default value like "picked_image_result_key"

        val previousBackStackEntry = navController.previousEntry()
        // The result goes to the previous entry before popBack. With no previous entry it is
        // dropped, but the screen still closes.
        previousBackStackEntry?.savedStateHandle()?.let { savedStateHandle: r0_2 ->
            savedStateHandle.d(image, picked_image_result_key)
        }
        navController.popBack()
    }
}
