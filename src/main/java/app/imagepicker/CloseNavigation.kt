/*
 * Navigation action that resolves the route for its generation flow type and pops the back stack
 * to it, keeping that route.
 */
package app.imagepicker

import androidx.navigation.NavController

import app.domain.models.GenerationFlowType


data class Close(
    val generationFlowType: GenerationFlowType
) : UiState() {

    override fun onEvent(navController: NavController) {
        val route = modelClassFor(generationFlowType)
        navController.popBackStack(route, false)
    }
}
