/*
 * Source choice that pushes the Upload destination, passing the image uri and result key on to it.
 */
package app.imagepicker3

import app.navigation2.Upload
import androidx.navigation.NavController

data class OpenUpload(val imageUri: String, val resultKey: String) : ImageSourceBase() {
    override fun onChanged(navController: NavController) {
        navController.navigate(Upload(imageUri, resultKey))
    }
}
