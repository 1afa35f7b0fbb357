/*
 * The video picker's effect for a chosen video: opens the upload screen for the video, which hands
 * its result back under the caller's result key.
 */
package app.video.picker

import androidx.navigation.NavController
import app.navigation2.VideoUpload

/**
 * Opens the video upload route for [videoUri]; the upload's result goes back under [resultKey].
 * VideoPickerViewModel sends it for a picked, recorded or pasted video.
 */
data class OpenVideoUpload(val videoUri: String, val resultKey: String) : VideoSourceBase() {

    override fun onEvent(controller: NavController) {
        controller.navigate(VideoUpload(videoUri = videoUri, resultKey = resultKey))
    }
}
