/*
 * Wraps the data store for boolean reads and starts a background task on the application IO scope
 * as soon as it is built.
 */
package app.core

import app.remoteconfig.DataStoreRepository
import app.shared.CoroutineDispatchers
import app.task.SuspendTask
import coroutine.asyncWithContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull

/**
 * Reads persisted boolean flags from the data store.
 */
class PreferenceFlagReader(
    val repository: DataStoreRepository,
    val dispatcher: CoroutineDispatchers?,
    applicationIoScope: CoroutineScope
) {
    init {
        // The task is started, not awaited, so construction returns before the task finishes.
        applicationIoScope.asyncWithContext(null, SuspendTask(this, null, 14))
    }

    suspend fun readBooleanFlag(key: String): Boolean =
        (repository.flowOfLong(key).firstOrNull() as Boolean?) ?: false
}
