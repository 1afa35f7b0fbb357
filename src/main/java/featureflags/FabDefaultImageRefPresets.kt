/*
 * Declares a preset config flag, kept as String storage and encoded by the config's own
 * serializer; its default is a config built with no arguments.
 */
package featureflags

import app.config.FabDefaultImageRefPresetsConfig

data object FabDefaultImageRefPresets : FeatureFlag2<FabDefaultImageRefPresetsConfig>(
    name = "fab-default-image-ref-presets",
    defaultValue = FabDefaultImageRefPresetsConfig(),
    storageType = String::class,
    codec = { FabDefaultImageRefPresetsConfig.serializer() }
)
