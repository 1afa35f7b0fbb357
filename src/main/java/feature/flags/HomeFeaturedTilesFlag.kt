/*
 * Flag stored as a String and parsed by HomeFeaturedTilesConfig.fromJson, with a no-argument
 * config as its default.
 */
package feature.flags

import app.config.domain.HomeFeaturedTilesConfig

internal data object HomeFeaturedTilesFlag : FeatureFlag2<HomeFeaturedTilesConfig>(
    key = "home-featured-tiles",
    default = HomeFeaturedTilesConfig(),
    type = String::class,
    converter = HomeFeaturedTilesConfig::fromJson,
) {
    override fun toString(): String = "HomeFeaturedTiles"
}
