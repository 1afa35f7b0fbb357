/*
 * Singleton event that opens the app settings screen using the navigation controller's context.
 */
package app.generation5

import androidx.navigation.NavController
import app.ui3.UiHelpers

data object OpenSettings : BaseEvent() {
    override fun onChanged(navController: NavController) = UiHelpers.openAppSettings(navController.context)
}
