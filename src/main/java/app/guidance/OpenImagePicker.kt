/*
 * This is a serializable state that, when handled, opens the image picker with the same guidance
 * flow args; launchSingleTop stops a second picker from stacking on top of an existing one.
 */
package app.guidance

import androidx.navigation.NavController
import app.model.GuidanceFlowArgs
import app.generation5.ImagePicker
import kotlinx.serialization.Serializable

@Serializable
data class OpenImagePicker(
    val guidanceFlowArgs: GuidanceFlowArgs
) : BaseComposeState() {
    override fun onChanged(navController: NavController) {
        navController.navigate(
            ImagePicker(
                guidanceFlowArgs = guidanceFlowArgs
            ),
            { launchSingleTop = true }
        )
    }
}
