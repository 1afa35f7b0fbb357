/*
 * Declares a banner config flag, kept as String storage and encoded by its serializer; it defaults
 * to a config built with no arguments.
 */
package featureflags

import app.config.UpdateBannerConfig

data object UpdateBanner : FeatureFlag2<UpdateBannerConfig>(
    name = "update-banner",
    defaultValue = UpdateBannerConfig(),
    storageType = String::class,
    codec = { UpdateBannerConfig.serializer() }
)
