/*
 * Declares a flag stored as a String and parsed by calling fromJson on a
 * FabDefaultImageRefPresetsConfig, defaulting to a no-argument config.
 */
package feature.flags

import app.config.domain.FabDefaultImageRefPresetsConfig

internal data object FabDefaultImageRefPresetsFlag : FeatureFlag2<FabDefaultImageRefPresetsConfig>(
    key = "fab-default-image-ref-presets",
    default = FabDefaultImageRefPresetsConfig(),
    type = String::class,
    converter = FabDefaultImageRefPresetsConfig::fromJson,
) {
    override fun toString(): String = "FabDefaultImageRefPresets"
}
