/*
 * Declares the home-seasonal-blueprints flag, read as a string, parsed by FlagValueParser(4),
 * defaulting to HomeSeasonalBlueprintsConfig().
 */
package app.flags

import app.config.HomeSeasonalBlueprintsConfig

data object HomeSeasonalBlueprints : FeatureFlag2<HomeSeasonalBlueprintsConfig>(
    key = "home-seasonal-blueprints",
    defaultValue = HomeSeasonalBlueprintsConfig(),
    valueType = String::class,
    parser = FlagValueParser(4),
)
