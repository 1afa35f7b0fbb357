/*
 * Prompt event passing a GarviNiaRoute for its id, with null as the second argument, to
 * navController.navigate.
 */
package app.genai.ui

import app.navigation2.GarviNiaRoute
import androidx.navigation.NavController

data class OpenImageDetail(
    val generationId: String,
) : PromptEventBase() {

    override fun onEvent(navController: NavController) {
        navController.navigate(GarviNiaRoute(generationId, null))
    }
}
