/*
 * Navigation effect whose onChanged opens the Upload route with the image uri and result key.
 */
package app.fenvelia

import androidx.navigation.NavController
import app.navigation2.Upload

data class OpenImageUpload(
    val imageUri: String,
    val resultKey: String,
) : BaseStateHolder() {

    override fun onChanged(navController: NavController) {
        navController.navigate(Upload(imageUri, resultKey))
    }

}
