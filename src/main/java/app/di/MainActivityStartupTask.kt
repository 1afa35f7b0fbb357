/*
 * Runs one of two startup jobs for MainActivity, chosen by kind: 0 wraps the version-tracking use
 * case in AppVersionTrackTask for CommonUtils.runOnDefault, and any other value refreshes the
 * billing manager.
 */
package app.di

import ai.leonardo.MainActivity
import app.blueprint.AppVersionTrackTask
import app.util.CommonUtils

/** Startup work for [MainActivity], chosen by [kind]. */
internal class MainActivityStartupTask(
    private val kind: Int,
    private val activity: MainActivity,
) {
    suspend fun run() {
        when (kind) {
            0 -> {
                val useCase = this.activity.trackAppVersionUseCase
                CommonUtils.runOnDefault(AppVersionTrackTask(useCase.get()))
            }
            else -> {
                val manager = this.activity.playBillingManager
                manager.get().refresh()
            }
        }
    }
}
