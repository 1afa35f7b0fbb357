/*
 * Serializable navigation action that opens the image picker for the given guidance flow arguments
 * and asks the controller for a single-top launch.
 */
package app.daldaza

import androidx.navigation.NavController
import app.model3.GuidanceFlowArgs
import garvinia.ImagePicker
import kotlinx.serialization.Serializable

@Serializable
data class OpenImagePicker(
    val guidanceFlowArgs: GuidanceFlowArgs
) : DaldaZaNavigationAction() {

    override fun registerRoute(navController: NavController) {
        val imagePickerRoute = ImagePicker(guidanceFlowArgs)

        navController.navigate(imagePickerRoute) { launchSingleTop = true }
    }
}
