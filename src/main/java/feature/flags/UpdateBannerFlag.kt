/*
 * Flag for the update banner, stored as a String and parsed by UpdateBannerConfig.fromJson,
 * defaulting to a no-argument config.
 */
package feature.flags

import app.config.domain.UpdateBannerConfig

internal data object UpdateBannerFlag : FeatureFlag2<UpdateBannerConfig>(
    key = "update-banner",
    default = UpdateBannerConfig(),
    type = String::class,
    converter = UpdateBannerConfig::fromJson,
) {
    override fun toString(): String = "UpdateBanner"
}
