/*
 * Generation action that, when its event fires, navigates by the entry point's key to the
 * entry-point destination, launched single-top to avoid duplicates.
 */
package app.generation

import app.dispatch2.ScreenNavigator
import app.navigation2.EntryPoint
import app.navigation2.EntryPointParams

data class OpenSubscriptionAction(
    val entryPoint: EntryPoint
) : GenerationAction() {
    override fun onEvent(navController: ScreenNavigator) {
        navController.navigateWith({ launchSingleTop = true }, EntryPointParams(entryPoint.key))
    }

    override fun toString(): String = "OpenSubscription(entryPoint=$entryPoint)"
}
