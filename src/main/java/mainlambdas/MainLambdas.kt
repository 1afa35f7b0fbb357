/*
 * Callbacks of the root UI merged into one class; kind 22 dismisses the downgrade-pending notice.
 */
package mainlambdas

import ai.leonardo.MainActivity
import app.di.Content
import app.di.OnDowngradePendingDialogDismissed

/** The callback of [kind] over the captured [activity] and [screen]. */
internal class MainLambdas(val kind: Int, val activity: MainActivity, val screen: Content) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Tells the main view model the notice was dismissed, with the date it announced.
            22 -> activity.viewModel.onEvent(
                OnDowngradePendingDialogDismissed(screen.downgradePendingDialogState!!.startingDate),
            )
            else -> throw IllegalStateException("MainLambdas kind $kind")
        }
    }
}
