package app.images.flow

import app.adapters.AdapterBridge
import app.coroutines.CoroutineHelpers
import app.engagement.DataStoreRepository
import kotlinx.coroutines.CoroutineScope

/** Clears stale data store entries once, on the application IO scope. */
class DataStoreMigrator(
    val dataStoreRepository: DataStoreRepository,
    val context: AdapterBridge?,
    applicationIoScope: CoroutineScope,
) {
    init {
        // The launch runs on every construction, using StartupCoroutine case 0 on
        // applicationIoScope.
        CoroutineHelpers.launchSafely(applicationIoScope, null, StartupCoroutine(this, 0)::invoke)
    }
}
