/*
 * Navigation action whose navigate call passes the controller and its paywall entry point to
 * k_2.u.
 */
package app.genai.ui

import androidx.navigation.NavController
import app.navigation2.PaywallEntryPoint
import org.slf4j.helpers.k_2

/** Action to navigate to top-up page as destination. */
data class OpenTopUp(val source: PaywallEntryPoint) : PromptEventBase() {
    override fun navigate(navController: NavController) {
        k_2.u(navController, source)
    }
}
