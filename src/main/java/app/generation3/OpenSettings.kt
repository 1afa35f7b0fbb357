package app.generation3

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

/**
 * Opens the system app settings screen.
 */
public data object OpenSettings : PromptBase() {
    /**
     * Nothing is navigated to; only the controller's context is used.
     */
    override fun accept(navController: NavController) {
        TokenUiHelpers.openAppSettings(navController.context)
    }
}
