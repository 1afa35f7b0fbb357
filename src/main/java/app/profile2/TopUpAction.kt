/*
 * Action that forwards the navigator and its paywall source to k_2.u when the event is handled.
 */
package app.profile2

import app.dispatch2.NavController
import app.navigation2.PaywallEntryPoint
import org.slf4j.helpers.k_2

data class TopUpAction(
    val source: PaywallEntryPoint
) : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        k_2.u(navController, source)
    }

    override fun toString(): String = "TopUp(source=$source)"
}
