/*
 * Runs one of two startup tasks for MainActivity, selected by kind. Kind 0 hands the app-version
 * tracking use case to CommonUtils.runOnDefault, and any other kind refreshes the billing manager.
 */
package app.flow

import ai.leonardo.MainActivity
import app.blueprint.AppVersionTrackTask
import app.purchase.PlayBillingManager
import app.util.CommonUtils
import kotlinx.coroutines.CoroutineScope

class StartupCoroutine(private val activity: MainActivity, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // Track the app version
                val useCase = activity.trackAppVersionUseCase.get()
                CommonUtils.runOnDefault(AppVersionTrackTask(useCase))
            }
            else -> {
                // Get billing manager and connect
                val billingManager = activity.playBillingManager.get() as PlayBillingManager
                billingManager.refreshAll()
            }
        }
    }
}
