/*
 * Holds one snapshot of remote configuration as an immutable data class with one property per
 * setting, which RemoteValuesKt converts into RemoteValuesDomain.
 */
package ai.leonardo.configuration.data.model

import app.generation.model.VideoModel

/**
 * Every property is non-null, so each setting needs a value at construction.
 */
data class RemoteValues(
    val failOver: FailoverConfig,
    val failOverBannerMessage: String,
    val minAppVersionCode: Int,
    val nsfwExceptions: Set<String>,
    val includedTokenPackages: IncludedTokenPackagesFlag,
    val topUpAvailablePlans: Set<VideoModel>,
    val informationUpdatesConfig: InformationUpdatesConfig,
    val isBlueprintGeneratingEnabled: Boolean,
    val blueprintDiscount: BlueprintDiscount,
    val supportedGenerationOutputTypes: List<String>,
)
