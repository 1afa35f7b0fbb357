/*
 * Moderation handler carrying a selected media item. It looks up the current entry's UploadRoute,
 * passes the image and that route's result key to d, then calls g.
 */
package app.moderation

import app.dispatch2.d0_2
import app.model3.SelectedGuidanceMedia
import app.navigation2.UploadRoute

data class CloseWithResult(
    val image: SelectedGuidanceMedia
): BaseModerationHandler() {
    override fun onEvent(navController: d0_2) {
        val currEntry = navController.b.h()
        val route = currEntry?.let { a.a_2.K(it, UploadRoute::class) as UploadRoute? }

        // When there is no entry, route or key, the fixed picked_image_result_key is used.
        val onResultKey = route?.resultKey ?: "picked_image_result_key"
        navController.c()?.a()?.apply {
            d(image, onResultKey)
        }
        navController.g()
    }
}
