/*
 * Navigation command that opens the image generation screen (the ImageGen route the navigation
 * graph registers).
 */
package app.imagesource

import androidx.navigation.NavController
import app.navigation2.ImageGen

data object OpenImageGen : ImageSourceBase() {
    override fun onEvent(navController: NavController) {
        navController.navigate(ImageGen.INSTANCE)
    }
}
