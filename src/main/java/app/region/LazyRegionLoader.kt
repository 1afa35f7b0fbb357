/*
 * Resolves a region through a client that is created only on first use, unless a settings flag
 * turns the lookup off; resolve checks the flag before calling loadRegion through a stored
 * function reference.
 */
package app.region

import app.client.RegionClient
import app.runtime.SettingsReader
import app.runtime.ConfigContract
import app.runtime.SuspendFunctionRef
import app.suspend.RegionKeys
import java.io.Closeable

internal class LazyRegionLoader(
    private val lazyClient: Lazy<RegionClient>,
    private val settings: ConfigContract,
) : RegionResolver, Closeable {
    private val loadRegionRef = SuspendFunctionRef(::loadRegion)

    override fun close() {
        // Only close the client if it was ever created.
        if (lazyClient.isInitialized()) {
            lazyClient.value.close()
        }
    }

    override suspend fun resolve(): Any? {
        // A null or false setting lets the lookup run; only an explicit true returns null without
        // touching the client.
        if (SettingsReader.read(RegionKeys.regionLookupDisabled, settings) == true) return null
        return loadRegionRef.invoke()
    }

    /**
     * Reading lazyClient.value here is what creates the client on the first lookup.
     */
    private suspend fun loadRegion(): Any? = lazyClient.value.fetchRegion()
}
