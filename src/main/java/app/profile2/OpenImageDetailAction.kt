/*
 * Navigation action that opens the generation detail screen for one generation, optionally at a
 * specific variation.
 */
package app.profile2

import androidx.navigation.NavController
import app.navigation2.GarviNiaRoute

data class OpenImageDetailAction(
    val generationId: String,
    val variationId: String?
) : BaseSettingsState() {
    /**
     * A null variationId passes through unchanged, and null is given as the second navigate
     * argument.
     */
    override fun onEvent(navController: NavController) {
        navController.navigate(
            GarviNiaRoute(
                generationId = generationId,
                variationId = variationId
            ),
            null
        )
    }

    override fun toString(): String =
        "OpenImageDetail(generationId=$generationId, variationId=$variationId)"

}
