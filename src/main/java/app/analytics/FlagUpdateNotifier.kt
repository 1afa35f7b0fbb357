/*
 * Stores the highest information-updates version seen in the data store and exposes a read-only
 * state flow. updateVersion reads the stored value once, writes the new version only when it is
 * strictly higher, and then emits into the state flow.
 */
package app.analytics

import app.configuration.RemoteValuesRepository
import app.model2.ConnectionState
import config.factories.SdkFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class FlagUpdateNotifier(
    private val configProvider: ConnectionState,
    sdkFactory: SdkFactory,
    private val dataStoreRepository: DataStoreRepository,
    private val remoteValuesRepository: RemoteValuesRepository,
    applicationScope: CoroutineScope,
) {
    private val versionFlow: MutableStateFlow<Int?> = MutableStateFlow(null)

    val versionStateFlow: StateFlow<Int?> = versionFlow.asStateFlow()

    init {
        applicationScope.launch {
            versionFlow.emit(null)
        }
    }

    suspend fun updateVersion(version: Int) {
        // A missing stored value counts as 0. So version 1 is written on the first call, while a
        // repeated 1 or a 0 returns early.
        val currentVersion = dataStoreRepository.observeInt(key = "key_last_information_updates_version_seen").firstOrNull() ?: 0
        if (version <= currentVersion) return // Already seen, do nothing
        dataStoreRepository.setInt(key = "key_last_information_updates_version_seen", version)
        versionFlow.emit(null)
    }
}
