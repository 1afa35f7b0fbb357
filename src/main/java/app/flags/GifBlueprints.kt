/*
 * Declares the gif-blueprints flag, read as a string, parsed by FlagValueParser(2), defaulting to
 * an empty list.
 */
package app.flags

import app.configuration.GifBlueprintsConfig

data object GifBlueprints : FeatureFlag2<GifBlueprintsConfig>(
    key = "gif-blueprints",
    defaultValue = GifBlueprintsConfig(emptyList()),
    valueType = String::class,
    parser = FlagValueParser(2),
)
