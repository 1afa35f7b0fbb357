/*
 * Navigation action whose navigate call only hands the NavController's context to openAppSettings.
 */
package app.genai.ui

import app.ui3.openAppSettings
import androidx.navigation.NavController

/** Action to navigate to settings as destination. */
data object OpenSettings : PromptEventBase() {
    override fun onEvent(navController: NavController) {
        openAppSettings(navController.context)
    }
}
