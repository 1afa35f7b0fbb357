/*
 * Navigation action that opens the ImagePicker route with the given flow arguments.
 * launchSingleTop stops a second copy from being stacked when it is already on top.
 */
package app.guidance.tile

import app.domain.models.GuidanceFlowArgs
import app.generation5.ImagePicker
import androidx.navigation.NavController
import kotlinx.serialization.Serializable

@Serializable
data class OpenImagePicker(val guidanceFlowArgs: GuidanceFlowArgs) : DaldaZaBase() {
    override fun accept(navController: NavController) {
        navController.navigate(
            ImagePicker(guidanceFlowArgs),
        ) { launchSingleTop = true }
    }
}
