/*
 * Describes a navigation step that opens the image upload screen for one image URI, tagged with a
 * result key.
 */
package app.filter

import androidx.navigation.NavController
import app.navigation2.Upload as UploadRoute

/**
 * Connection to open image upload flow
 */
data class OpenImageUpload(
    val imageUri: String,
    val resultKey: String,
) : Connection() {
    override fun onEvent(navController: NavController) {
        // Both fields go into the upload route unchanged.
        navController.navigate(UploadRoute(imageUri, resultKey))
    }
}
