/*
 * Watches whether the remote latest information-update version is newer than the locally stored
 * last-seen version, and if so records the update on the plan repository. The init block starts
 * this watch in applicationScope. saveIfNewer advances the stored version, and both use the same
 * DataStore key.
 */
package app.engagement

import app.auth.model.AuthModel
import app.configuration.RemoteValuesRepository
import app.coroutines.CoroutineHelpers
import app.payment.PlanRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class InformationUpdatesTracker(
    val config: PlanRepository,
    authModel: AuthModel,
    val dataStoreRepository: DataStoreRepository,
    val remoteValuesRepository: RemoteValuesRepository,
    applicationScope: CoroutineScope
) {
    private val mutableState: MutableStateFlow<Any?> = MutableStateFlow(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()

    // Stores the version only when it is newer than the one already seen.
    suspend fun saveIfNewer(version: Int) {
        // A missing stored version counts as 0, so with nothing stored a version of 0 or less is
        // never saved.
        val prev = dataStoreRepository.observeInt("key_last_information_updates_version_seen").first() ?: 0
        if (version > prev) {
            dataStoreRepository.putInt(version, "key_last_information_updates_version_seen")
            mutableState.emit(null)
        }
    }

    init {
        CoroutineHelpers.asyncSafely(applicationScope, null) {
            // latestSeenVersion holds the remote latest version. For example, remote 5 against
            // stored 3 yields true, and once saveIfNewer(5) stores 5 the result becomes false.
            mutableState.flatMapLatest {
                remoteValuesRepository.observeIntValue(RemoteConfigParameterNames.LATEST_INFORMATION_UPDATE_VERSION, R.integer.latest_information_update_version)
            }.flatMapLatest { latestSeenVersion ->
                dataStoreRepository.observeInt("key_last_information_updates_version_seen").map { latestSeenVersion > (it ?: 0) }
            }.collect {
                // Only true results act, and whether the plan is active decides between the
                // subscribed and unsubscribed mark.
                if (it) {
                    if (config.hasActivePlan()) {
                        config.markInformationUpdateReceived()
                    } else {
                        config.markUnsubscribedInformationUpdateReceived()
                    }
                }
            }
        }
    }
}
