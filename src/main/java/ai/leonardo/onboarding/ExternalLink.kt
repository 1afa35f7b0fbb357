/*
 * Navigation action that opens a URL outside the app using the controller's context.
 */
package ai.leonardo.onboarding

import androidx.navigation.NavController
import core.openUrl

data class ExternalLink(val urlString: String) : NavAction() {
    override fun navigate(navController: NavController) {
        openUrl(navController.context, urlString)
    }
}
