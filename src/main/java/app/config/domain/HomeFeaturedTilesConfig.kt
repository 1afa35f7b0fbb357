/*
 * Serializable pair of featured-tile lists for logged-in and logged-out users, both empty by
 * default.
 */
package app.config.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
public data class HomeFeaturedTilesConfig(
    val loggedInFeatures: List<FeaturedTileDomain> = emptyList(),
    val loggedOutFeatures: List<FeaturedTileDomain> = emptyList(),
) {
    public companion object {
        /**
         * Lazy list serializers indexed by element position and shared with
         * HomeFeaturedTilesConfigSerializer; PUBLICATION mode lets concurrent first accesses each
         * build one while a single result is kept.
         */
        internal val lazySerializers: Array<Lazy<KSerializer<List<FeaturedTileDomain>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(FeaturedTileDomainSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(FeaturedTileDomainSerializer) },
        )
    }
}
