/*
 * Navigation command that opens the image generation screen through navigateToRoute with
 * ImageGenRoute.
 */
package app.imagesource

import androidx.navigation.NavController
import app.navigation2.ImageGenRoute
import app.routing.navigateToRoute

data object OpenImageGen : ImageSourceBase() {
    override fun onEvent(navController: NavController) {
        navController.navigateToRoute(ImageGenRoute)
    }
}
