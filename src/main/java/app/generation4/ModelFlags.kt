/*
 * Holds the data store and database used for resetting onboarding. Building an instance starts
 * that reset on the given application scope, and isFlagSet reads single flags.
 */
package app.generation4

import app.coroutines.CoroutineHelpers
import app.database.AppDatabase
import app.engagement.DataStoreRepository
import cn.C
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

class ResetOnboardingUseCase(
    val dataStoreRepository: DataStoreRepository,
    val database: AppDatabase,
    applicationIoScope: CoroutineScope,
) {
    init {
        // Each new instance runs the reset again.
        CoroutineHelpers.launchSafely(applicationIoScope, null) {
            C(database) { resetOnboarding() }
        }
    }

    /** Reads a boolean flag; a missing value counts as false. */
    suspend fun isFlagSet(key: String): Boolean {
        return dataStoreRepository.observeBoolean(key).firstOrNull() ?: false
    }
}
