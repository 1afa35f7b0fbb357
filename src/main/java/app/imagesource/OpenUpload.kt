/*
 * Navigation command that opens the upload screen, passing the image URI string and result key to
 * UploadRoute.
 */
package app.imagesource

import androidx.navigation.NavController
import app.navigation2.Upload as UploadRoute

data class OpenUpload(val imageUri: String, val resultKey: String) : ImageSourceBase() {
    override fun onEvent(navController: NavController) {
        navController.navigate(
            UploadRoute(
                imageUri = imageUri,
                resultKey = resultKey
            ),
        )
    }
}
