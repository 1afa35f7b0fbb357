/*
 * Navigates to ImageGen with launchSingleTop set, so repeated calls reuse an ImageGen entry
 * already on top instead of stacking another.
 */
package app.base

import app.navigation2.ImageGen.INSTANCE as ImageGen
import app.time.RouteOptions
import androidx.navigation.NavController

data object OpenGenerate : NavRoute() {
    override fun accept(navController: NavController) {
        navController.navigate(
            ImageGen,
            RouteOptions.build { launchSingleTop = true }
        )
    }
}
