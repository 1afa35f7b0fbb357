/*
 * Gathers the values read from remote config into one immutable object, nesting domain types such
 * as the failover window and the blueprint discount rather than flattening their fields.
 */
package app.config

import app.generation.model.VideoModel

data class RemoteValuesDomain(
    val failOver: FailoverConfigDomain,
    val failOverBannerMessage: String,
    val minAppVersionCode: Int,
    val nsfwExceptions: Set<String>,
    val includedTokenPackages: IncludedTokenPackagesDomain,
    val topUpAvailablePlans: Set<VideoModel>,
    val informationUpdatesConfig: InformationUpdatesConfigDomain,
    val isBlueprintGeneratingEnabled: Boolean,
    val blueprintDiscount: BlueprintDiscountDomain,
    val supportedGenerationOutputTypes: List<String>
)
