package app.imagepicker3

import app.callbacks.h0_2
import app.navigation2.Upload

data class OpenUpload(val imageUri: String, val resultKey: String) : ImageSourceBase() {
    override fun onChanged(navController: h0_2) {
        // Both constructor values go unchanged into the Upload destination.
        navController.navigate(Upload(imageUri, resultKey))
    }
}
