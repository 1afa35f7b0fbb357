/*
 * Opens the terms-of-service page in a custom tab, using the NavController's context. The class
 * holds no state, so equality depends only on type and every instance shares one fixed hash code.
 */
package app.flow

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

class ExternalLink2
    : NavigationTarget() {

    override fun accept(navController: NavController) {
        val urlString = "https://app.example/terms-of-service?hideNavigation=true"
        TokenUiHelpers.openCustomTab(navController.context, urlString)
    }

    // Any two ExternalLink2 values are equal, which matches the constant hashCode below.
    override fun equals(other: Any?): Boolean {
        return this === other || other is ExternalLink2
    }

    override fun hashCode(): Int {
        return 1520251319
    }

    override fun toString(): String {
        return "ExternalLink(urlString=https://app.example/terms-of-service?hideNavigation=true)"
    }
}
