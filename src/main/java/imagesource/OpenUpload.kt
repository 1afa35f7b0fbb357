/*
 * Navigation action that opens the Upload route, passing the image URI string and result key
 * straight into it.
 */
package imagesource

import androidx.navigation.NavController

import app.navigation2.Upload

data class OpenUpload(
    val imageUri: String,
    val resultKey: String
) : ImageSourceBase() {
    override fun accept(navController: NavController) {
        navController.navigate(Upload(imageUri, resultKey))
    }
}
