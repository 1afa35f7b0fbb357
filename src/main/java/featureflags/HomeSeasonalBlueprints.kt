/*
 * Declares a seasonal blueprints config flag, kept as String storage and encoded by the config's
 * serializer; it defaults to a config built with no arguments.
 */
package featureflags

import app.config.HomeSeasonalBlueprintsConfig

data object HomeSeasonalBlueprints : FeatureFlag2<HomeSeasonalBlueprintsConfig>(
    name = "home-seasonal-blueprints",
    defaultValue = HomeSeasonalBlueprintsConfig(),
    storageType = String::class,
    codec = { HomeSeasonalBlueprintsConfig.serializer() }
)
