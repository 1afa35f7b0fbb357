/*
 * Watches a remote version number from appConfig and compares it with the last version saved in
 * the DataStore repository; when the new number is higher it saves it and emits null into
 * versionFlow. Collection starts in the init block on the application scope, so checks begin as
 * soon as the object is built, and collectLatest drops an in-flight check if a newer value
 * arrives.
 */
package app.remoteconfig

import app.billing2.AppConfig
import app.generation7.RemoteValuesRepository
import io.sentry.hints.j_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class VersionSyncManager(
    private val appConfig: AppConfig,
    analytics: j_2,
    private val dataStoreRepository: DataStoreRepository,
    private val remoteValuesRepository: RemoteValuesRepository,
    applicationScope: CoroutineScope,
) {
    private val _versionFlow = MutableStateFlow<Int?>(null)
    val versionFlow: StateFlow<Int?> = _versionFlow.asStateFlow()

    init {
        applicationScope.launch {
            appConfig.reviseInformationNewVersionFlow.collectLatest { newActualVersion ->
                if (newActualVersion != null) {
                    emitIfNewVersion(newActualVersion)
                }
            }
        }
    }

    suspend fun emitIfNewVersion(newActualVersion: Int) {
        // A missing stored value counts as 0, so any positive version is newer on first run; e.g.
        // stored 3 and new 5 saves 5, while new 3 does nothing.
        val lastEmittedVersion = (dataStoreRepository.flowOfInt("key_last_information_updates_version_seen").first() as Int?) ?: 0
        if (newActualVersion > lastEmittedVersion) {
            // The version is saved before the emit, so later checks compare against it.
            dataStoreRepository.setIntByKey(newActualVersion, "key_last_information_updates_version_seen")
            _versionFlow.emit(null)
        }
    }
}
