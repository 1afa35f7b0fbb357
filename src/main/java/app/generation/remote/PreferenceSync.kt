package app.generation.remote

import app.analytics.DataStoreRepository
import app.common2.Wrapper
import app.continuation.CoroutineUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Starts the preference sync block in the application IO scope as soon as it is created.
 */
class PreferenceSync(
    val dataStoreRepository: DataStoreRepository,
    val settings: Wrapper,
    applicationIoScope: CoroutineScope
) {
    /**
     * The block gets this instance, so it can read dataStoreRepository and settings; it runs once
     * per instance.
     */
    init {
        CoroutineUtils.launchWithContext(
            applicationIoScope, null, PreferenceSyncBlock(this, null, 0)
        )
    }
}
