package app.region

import app.suspend.RegionKeys

internal class SystemPropertyRegionLoader : RegionResolver {
    /**
     * Returns null when the property is unset.
     */
    override suspend fun resolve(): Any? = System.getProperty(RegionKeys.region.propertyKey)
}
