/*
 * Describes a navigation step that opens the terms of service page instead of navigating to an
 * in-app route.
 */
package app.filter

import app.ui3.openCustomTab as openUrlInCustomTab
import androidx.navigation.NavController

/**
 * Connection to open terms of service
 */
data object OpenTermsOfService : Connection() {
    override fun onEvent(navController: NavController) {
        // The nav controller is used only for its context, and the page opens in a custom tab.
        openUrlInCustomTab(
            navController.context,
            "https://app.example/terms-of-service?hideNavigation=true",
        )
    }
}
