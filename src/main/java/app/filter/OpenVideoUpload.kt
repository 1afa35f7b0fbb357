/*
 * Describes a navigation step that opens the video upload screen for one video URI, tagged with a
 * result key.
 */
package app.filter

import androidx.navigation.NavController
import app.navigation2.VideoUpload

/**
 * Connection to open video upload flow
 */
data class OpenVideoUpload(
    val videoUri: String,
    val resultKey: String,
) : Connection() {
    override fun onEvent(navController: NavController) {
        // Both fields go into the video upload route unchanged.
        navController.navigate(VideoUpload(videoUri, resultKey))
    }
}
