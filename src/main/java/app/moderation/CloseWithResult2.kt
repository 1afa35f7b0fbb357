/*
 * Hands the selected media back to the previous screen: reads the result key from the top route as
 * a VideoUpload, stores the media there, then pops.
 */
package app.moderation

import app.domain.models.SelectedGuidanceMedia
import androidx.navigation.NavController
import app.core.util.ArrayUtils
import app.navigation4.VideoUpload

data class CloseWithResult2(val video: SelectedGuidanceMedia) : AbstractStatusMapper() {
    override fun accept(navController: NavController) {
        val route = navController.backQueue.lastOrNull()
        // If the back queue is empty, the top route is not a VideoUpload, or it has no result key,
        // nothing is stored and no pop happens.
        val videoUpload = ArrayUtils.routeAs(route ?: return, VideoUpload::class) as VideoUpload?
        val key = videoUpload?.resultKey ?: return
        navController.previousBackStackEntry()?.savedStateHandle()?.d(video, key)
        navController.popBackStack()
    }

    override fun toString(): String = "CloseWithResult(video=$video)"
}
