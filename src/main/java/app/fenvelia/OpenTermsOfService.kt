/*
 * Singleton effect that opens the terms page in a custom tab using the NavController's context
 * instead of navigating.
 */
package app.fenvelia

import androidx.navigation.NavController
import app.tokens.ui.TokenUiHelpers as UiHelpers

data object OpenTermsOfService : BaseStateHolder() {
    override fun onChanged(navController: NavController) {
        UiHelpers.openCustomTab(navController.context, "https://legal.example/terms-of-service?hideNavigation=true")
    }
}
