/*
 * Looks up a flag's raw value by key and returns it untyped.
 */
package app.flags

import app.remoteconfig.RemoteConfigRepository

class FeatureFlagRepository(
    private val featureFlagManager: RemoteConfigRepository,
) {
    suspend operator fun invoke(flag: FeatureFlagKey): Any? = featureFlagManager[flag]
}
