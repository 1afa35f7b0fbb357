/*
 * Resolves a region from a source chosen by kind: kind 0 reads the region config key from the
 * store, and every other kind invokes a function reference and takes its "region" entry, or null.
 */
package app.region

import app.runtime.ConfigContract
import app.runtime.ConfigStore
import app.runtime.SuspendFunctionRef
import app.suspend.RegionKeys
import app.support.RegionResult

internal class RegionLoader(
    private val kind: Int,
    private val source: Any,
) : RegionResolver {
    override suspend fun resolve(): Any? {
        return when (kind) {
            // The source must be a ConfigContract that is also a ConfigStore, or the casts throw.
            0 -> ((source as ConfigContract) as ConfigStore).read(RegionKeys.region.configKey)
            else -> ((source as SuspendFunctionRef).invoke() as RegionResult).getOrDefault("region", null)
        }
    }
}
