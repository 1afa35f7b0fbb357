/*
 * Navigation action whose onEvent call opens the token top-up screen for its paywall entry
 * point.
 */
package app.genai.ui

import androidx.navigation.NavController
import app.navigation2.PaywallEntryPoint
import app.blueprint2.navigateToTopUp

/** Action to navigate to top-up page as destination. */
data class OpenTopUp(val source: PaywallEntryPoint) : PromptEventBase() {
    override fun onEvent(navController: NavController) {
        navController.navigateToTopUp(source)
    }
}
