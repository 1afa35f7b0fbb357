/*
 * Navigates to the Home destination with both arguments null.
 */
package app.dispatch4

import garvinia.NavAction
import app.navigation4.Home
import app.time.AppUtils
import androidx.navigation.NavController
import androidx.navigation.NavOptions

object OpenHome : NavAction() {
    override fun navigate(navController: NavController) {
        val options: NavOptions = AppUtils.navOptions {
            // If Home is already on top, it is reused rather than pushed a second time.
            launchSingleTop = true
        }
        navController.navigate(Home(null, null), options)
    }

    override fun hashCode(): Int = -270010420
    override fun equals(other: Any?): Boolean = other is OpenHome
    override fun toString(): String = "OpenHome"
}
