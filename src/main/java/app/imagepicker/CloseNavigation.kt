/*
 * Navigation action that resolves the route for its generation flow type and passes it, with
 * false, to the controller's h.
 */
package app.imagepicker

import app.dispatch2.NavController

import app.generation.GenerationFlowType

import garvinia.modelClassFor

data class Close(
    val generationFlowType: GenerationFlowType
) : UiState() {

    override fun onEvent(navController: NavController) {
        val route = modelClassFor(generationFlowType)
        navController.h(route, false)
    }
}
