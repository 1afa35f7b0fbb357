/*
 * Prompt event passing a GarviNiaRoute for its id, with null as the second argument, to
 * navController.navigate.
 */
package app.genai.ui

import app.navigation2.GarviNiaRoute
import app.dispatch2.d0_2

data class OpenImageDetail(
    val generationId: String,
) : PromptEventBase() {

    override fun onEvent(navController: d0_2) {
        navController.navigate(GarviNiaRoute(generationId, null))
    }
}
