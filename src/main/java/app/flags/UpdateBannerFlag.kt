/*
 * Declares the update-banner flag, decoded by kind 11, defaulting to UpdateBannerConfig().
 */
package app.flags

import app.configuration.UpdateBannerConfig

data object UpdateBanner : FeatureFlag2<UpdateBannerConfig>(
    "update-banner",
    UpdateBannerConfig(),
    String::class,
    FlagValueParser(11),
)
