/*
 * Side effect of the subscription screen that opens the token top-up screen, passing on the
 * paywall entry point that asked for it.
 */
package app.subscription

import androidx.navigation.NavController
import app.navigation2.PaywallEntryPoint

/** Opens the top-up route with [source]'s hyphenated value as its source. */
internal data class TopUp(val source: PaywallEntryPoint) : FieldSideEffects() {
    override fun onEvent(navController: NavController) {
        navController.navigate(app.navigation2.TopUp(source.value))
    }
}
