/*
 * Singleton handler that opens the terms-of-service page in a custom tab through TokenUiHelpers.
 * It uses the NavController only for its context and calls no navigation method. Any
 * OpenTermsOfService instance compares equal.
 */
package app.dispatch3

import app.tokens.ui.TokenUiHelpers
import androidx.navigation.NavController

object OpenTermsOfService : AbstractMediaHandler() {
    override fun accept(navController: NavController) {
        TokenUiHelpers.openCustomTab(navController.context, "https://app.example/terms-of-service?hideNavigation=true")
    }
    override fun equals(other: Any?): Boolean =
        this === other ||
                other is OpenTermsOfService


    override fun hashCode(): Int {
        return 793019355
    }

    override fun toString(): String {
        return "OpenTermsOfService"
    }
    /**
     * Handler for opening Terms of Service.
     */
}
