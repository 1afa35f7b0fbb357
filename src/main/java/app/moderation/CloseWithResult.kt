/*
 * Moderation handler carrying a selected media item. It looks up the current entry's UploadRoute,
 * hands the image to the previous entry under that route's result key, then calls popBackStack.
 */
package app.moderation

import androidx.navigation.toRoute
import app.model3.SelectedGuidanceMedia
import app.navigation2.Upload as UploadRoute
import androidx.navigation.NavController

data class CloseWithResult(
    val image: SelectedGuidanceMedia
): BaseModerationHandler() {
    override fun onEvent(navController: NavController) {
        val currEntry = navController.currentBackStackEntry
        val route = currEntry?.toRoute<UploadRoute>()

        // When there is no entry, route or key, the fixed picked_image_result_key is used.
        val onResultKey = route?.resultKey ?: "picked_image_result_key"
        navController.previousBackStackEntry?.savedStateHandle?.apply {
            set(onResultKey, image)
        }
        navController.popBackStack()
    }
}
