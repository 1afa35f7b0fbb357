/*
 * Navigation action that opens the video upload route, passing along the chosen video URI and
 * result key.
 */
package app.videosource

import app.navigation2.VideoUpload
import androidx.navigation.NavController

data class OpenUpload(
    val videoUri: String,
    val resultKey: String
) : VideoSourceBase() {
    override fun accept(navController: NavController) {
        navController.navigate(VideoUpload(videoUri = videoUri, resultKey = resultKey))
    }
}
