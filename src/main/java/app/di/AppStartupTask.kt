/*
 * Runs one of two startup jobs chosen by id: id 0 calls the app-version tracker inside runSafely,
 * and any other id calls refreshAll on the billing manager.
 */
package app.di

import ai.leonardo.MainActivity
import app.coroutines.runSafely
import kotlinx.coroutines.CoroutineScope

class AppStartupTask(
    val activity: MainActivity,
    val id: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (this.id) {
            0 -> {
                val tracker = activity.trackAppVersionUseCase.get()
                runSafely { tracker() }
            }

            else -> {
                activity.playBillingManager.get().refreshAll()
            }
        }
    }
}
