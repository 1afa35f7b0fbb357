/*
 * Declares a blueprints config flag, kept as String storage and encoded by its serializer; it
 * defaults to a config with an empty list.
 */
package featureflags

import app.config.GifBlueprintsConfig

data object GifBlueprints : FeatureFlag2<GifBlueprintsConfig>(
    name = "gif-blueprints",
    defaultValue = GifBlueprintsConfig(emptyList()),
    storageType = String::class,
    codec = { GifBlueprintsConfig.serializer() }
)
