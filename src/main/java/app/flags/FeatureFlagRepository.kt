/*
 * Looks up a flag's raw value by key and returns it untyped.
 */
package app.flags

import app.remoteconfig.RemoteConfigRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FeatureFlagRepository(
    private val featureFlagManager: RemoteConfigRepository,
) {
    suspend operator fun invoke(flag: FeatureFlagKey): Any? = featureFlagManager[flag]

    /** The value of [flag] as a one-value flow: the flag's current value, typed as the flag declares. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getFlagFlow(flag: Selector<T>): Flow<T> = flow { emit(invoke(flag) as T) }
}
