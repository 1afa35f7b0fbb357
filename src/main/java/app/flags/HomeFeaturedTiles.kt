/*
 * Declares the home-featured-tiles flag, read as a string, parsed by FlagValueParser(3),
 * defaulting to HomeFeaturedTilesConfig().
 */
package app.flags

import app.configuration.HomeFeaturedTilesConfig

data object HomeFeaturedTiles : FeatureFlag2<HomeFeaturedTilesConfig>(
    key = "home-featured-tiles",
    defaultValue = HomeFeaturedTilesConfig(),
    valueType = String::class,
    parser = FlagValueParser(3),
)
