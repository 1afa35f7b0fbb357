/*
 * Navigation action that wraps its deep-link entry point's value in EntryPointParams and navigates
 * with those params and single-top options (SingleTopNavOptions).
 */
package app.genai.ui

import androidx.navigation.NavController
import app.logging.SingleTopNavOptions
import app.navigation2.DeepLinkValue
import app.navigation2.SubscriptionRoute as EntryPointParams
import app.di.navigate

/** Action to navigate to subscription page as destination. */
data class OpenSubscription(val entryPoint: DeepLinkValue) : PromptEventBase() {
    override fun onEvent(navController: NavController) {
        val params = EntryPointParams(entryPoint.value)
        navController.navigate(SingleTopNavOptions(), params)
    }
}
