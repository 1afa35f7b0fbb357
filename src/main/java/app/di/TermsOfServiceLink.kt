/*
 * UI event that opens the terms of service address through openUrl, using the navigation
 * controller's context.
 */
package app.di

import androidx.navigation.NavController
import app.core2.openUrl

class TermsOfServiceLink : UiEvent() {

    override fun perform(navController: NavController) {
        openUrl(navController.context, "https://app.example/terms-of-service?hideNavigation=true")
    }

    /**
     * Equality is by type only, so all instances are equal, which matches the constant hashCode.
     */
    override fun equals(other: Any?): Boolean = this === other || other is TermsOfServiceLink

    override fun hashCode(): Int = 1520251319

    override fun toString(): String = "ExternalLink(urlString=https://app.example/terms-of-service?hideNavigation=true)"
}
