/*
 * Navigation action that opens the plans screen, passing the entry point's value wrapped in
 * EntryPointParams.
 */
package app.profile2

import androidx.navigation.NavController
import app.navigation2.SubscriptionRoute as EntryPointParams
import app.navigation2.PlansEntryPoint

data class PlansScreenAction(
    val entryPoint: PlansEntryPoint
) : BaseSettingsState() {
    override fun onEvent(navController: NavController) {
        navController.navigate(
            EntryPointParams(entryPoint.value)
        )
    }

    override fun toString(): String = "PlansScreen(entryPoint=$entryPoint)"
}
