/*
 * Reads boolean flags by key from DataStoreRepository, returning false when the result is null. On
 * construction it launches a SuspendBlock bound to this instance in the given application IO
 * scope.
 */
package app.generation

import app.analytics.DataStoreRepository
import app.common2.Wrapper
import app.continuation.CoroutineUtils
import app.flow.SuspendBlock
import fx.s
import kotlinx.coroutines.CoroutineScope

internal class PreferenceFlagReader(
    private val dataStoreRepository: DataStoreRepository,
    private val appSettings: Wrapper,
    applicationIoScope: CoroutineScope,
) {
    init {
        CoroutineUtils.launch(applicationIoScope, null, SuspendBlock(this))
    }

    suspend fun isFlagEnabled(key: String): Boolean {
        return dataStoreRepository.booleanFlow(key).s() ?: false
    }
}
