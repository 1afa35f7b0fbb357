/*
 * Runs one flag sync pass against a FlagSyncRepository, then suspends for timeoutMillis, so
 * back-to-back run calls are spaced at least that far apart.
 */
package app.remoteconfig

import kotlinx.coroutines.delay

class SyncCycleTask internal constructor(
    private val repository: FlagSyncRepository,
    val kind: Int,
) {
    // One cycle: push the current flag keys, then wait before the next one.
    suspend fun run() {
        val cycleStarted = System.currentTimeMillis()
        // The keys are copied into a list before being passed to updateFlags.
        repository.ldClientManager.getJson().h().keys.toList().also {
            repository.updateFlags(it)
        }
        System.currentTimeMillis()
        delay(repository.timeoutMillis)
    }
}
