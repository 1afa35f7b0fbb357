/*
 * Declares the FAB image reference presets flag, decoded by kind 1, defaulting to
 * FabImageRefPresetsConfig().
 */
package app.flags

import app.config.FabDefaultImageRefPresetsConfig as FabImageRefPresetsConfig

data object FabDefaultImageRefPresets : FeatureFlag2<FabImageRefPresetsConfig>(
    "fab-default-image-ref-presets",
    FabImageRefPresetsConfig(),
    String::class,
    FlagValueParser(1),
)
