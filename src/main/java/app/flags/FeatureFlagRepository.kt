/*
 * Looks up a flag's raw value by key and returns it untyped.
 */
package app.flags

import app.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class FeatureFlagRepository(
    private val featureFlagManager: RemoteConfigRepository,
) {
    suspend operator fun invoke(flag: FeatureFlagKey): Any? = featureFlagManager[flag]

    /** The value of [flag] in each flag map the client hands on (at start and on every change), typed as the flag declares. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFlagFlow(flag: Selector<T>): Flow<T> = featureFlagManager.eventChannel.map { invoke(flag) as T }
}
