/*
 * Navigation action that, when accepted, sends the given NavController to the ImageGen destination
 * through the navigateTo helper.
 */
package imagesource

import androidx.navigation.NavController

import navigation.navigateTo

import app.navigation4.ImageGen

data object OpenImageGen : ImageSourceBase() {
    override fun accept(navController: NavController) {
        navigateTo(navController, ImageGen)
    }
}
