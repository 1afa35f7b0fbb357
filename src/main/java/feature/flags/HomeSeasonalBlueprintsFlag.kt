/*
 * Flag stored as a String and parsed by calling fromJson on HomeSeasonalBlueprintsConfig,
 * defaulting to a no-argument config instance.
 */
package feature.flags

import app.config.domain.HomeSeasonalBlueprintsConfig

internal data object HomeSeasonalBlueprintsFlag : FeatureFlag2<HomeSeasonalBlueprintsConfig>(
    key = "home-seasonal-blueprints",
    default = HomeSeasonalBlueprintsConfig(),
    type = String::class,
    converter = HomeSeasonalBlueprintsConfig::fromJson,
) {
    override fun toString(): String = "HomeSeasonalBlueprints"
}
