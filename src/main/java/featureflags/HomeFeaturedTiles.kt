/*
 * Declares a tiles config flag, kept as String storage and encoded by the config's serializer; it
 * defaults to a config built with no arguments.
 */
package featureflags

import app.config.HomeFeaturedTilesConfig

data object HomeFeaturedTiles : FeatureFlag2<HomeFeaturedTilesConfig>(
    name = "home-featured-tiles",
    defaultValue = HomeFeaturedTilesConfig(),
    storageType = String::class,
    codec = { HomeFeaturedTilesConfig.serializer() }
)
