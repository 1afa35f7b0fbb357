/*
 * Navigation effect whose onChanged opens the VideoUpload route with the video uri and result key.
 */
package app.fenvelia

import androidx.navigation.NavController
import app.navigation2.VideoUpload

data class OpenVideoUpload(
    val videoUri: String,
    val resultKey: String,
) : BaseStateHolder() {

    override fun onChanged(navController: NavController) {
        navController.navigate(VideoUpload(videoUri, resultKey))
    }

}
