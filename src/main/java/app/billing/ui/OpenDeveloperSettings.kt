/*
 * Destination with no arguments that navigates the given controller to the developer settings
 * route.
 */
package app.billing.ui

import androidx.navigation.NavController
import app.navigation2.DeveloperSettings

/**
 * Dispatcher: navigate to developer settings.
 */
data object OpenDeveloperSettings : Destination() {
    override fun navigate(navController: NavController) {
        navController.navigate(DeveloperSettings.INSTANCE)
    }
}
