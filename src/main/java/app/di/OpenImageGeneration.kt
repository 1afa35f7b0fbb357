/*
 * Navigates to the image generation route, popping the back stack to it when signed in and going
 * through sign-in to it otherwise.
 */
package app.di

import androidx.navigation.NavController
import app.generation.NavigationUtils
import app.navigation.navigateTo
import app.navigation2.ImageGen.INSTANCE as ImageGenRoute

internal data class OpenImageGeneration(val isSignedIn: Boolean) : BaseEffect() {
    override fun onEvent(navController: NavController) {
        when {
            isSignedIn -> NavigationUtils.popBackStackTo(navController, ImageGenRoute)
            else -> navController.navigateTo(ImageGenRoute)
        }
    }
}
