/*
 * Navigates to the image generation route, popping the back stack to it when signed in and pushing
 * it otherwise.
 */
package app.di

import app.dispatch2.NavController
import app.generation.popBackStackTo
import app.navigation.navigateTo
import app.navigation2.ImageGenRoute

internal data class OpenImageGeneration(val isSignedIn: Boolean) : NavAction() {
    override fun onEvent(navController: NavController) {
        when {
            isSignedIn -> navController.popBackStackTo(ImageGenRoute)
            else -> navController.navigateTo(ImageGenRoute)
        }
    }
}
