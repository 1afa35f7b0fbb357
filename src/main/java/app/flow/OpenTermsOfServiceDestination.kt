/*
 * Navigation target that opens the terms of service in a custom tab, using the NavController only
 * for its context and pushing no route.
 */
package app.flow

import androidx.navigation.NavController
import app.tokens.ui.TokenUiHelpers

data object OpenTermsOfServiceDestination : NavigationTarget() {

    override fun navigate(navController: NavController) {
        val context = navController.context
        TokenUiHelpers.openCustomTab(context, "https://app.example/terms-of-service?hideNavigation=true")
    }

    override fun toString(): String = "OpenTermsOfService"
}
