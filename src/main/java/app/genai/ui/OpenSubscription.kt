/*
 * Navigation action that wraps its deep-link entry point's value in EntryPointParams and navigates
 * to the destination given by DispatchLambda(7) with those params.
 */
package app.genai.ui

import androidx.navigation.NavController
import app.logging.DispatchLambda
import app.navigation2.DeepLinkValue
import app.navigation2.EntryPointParams

/** Action to navigate to subscription page as destination. */
data class OpenSubscription(val entryPoint: DeepLinkValue) : PromptEventBase() {
    override fun navigate(navController: NavController) {
        val params = EntryPointParams(entry = entryPoint.value)
        navController.navigate(DispatchLambda(7), params)
    }
}
