/*
 * Handler that carries the uploaded media; onEvent takes the current entry's VideoUpload route,
 * reads its result key, passes video and key to c().a().d, and then calls popBackStack.
 */
package app.moderation

import app.model3.SelectedGuidanceMedia
import app.navigation2.VideoUpload
import app.moderation.UploadRoutes as OptionTileBuilder
import androidx.navigation.NavController

data class CloseWithResultAction(val video: SelectedGuidanceMedia) : BaseModerationHandler() {
    override fun onEvent(navController: NavController) {
        // If there is no entry, the route is not VideoUpload, or there is no result key, it
        // returns before popBackStack; no previous entry skips only the result.
        val entry = navController.currentBackStackEntry ?: return
        val dest = OptionTileBuilder.routeOf(entry, VideoUpload::class) ?: return
        val key = dest.resultKey ?: return

        navController.previousBackStackEntry?.savedStateHandle?.set(key, video)
        navController.popBackStack()
    }

    override fun toString(): String {
        return "CloseWithResult(video=" + video + ")"
    }
}
