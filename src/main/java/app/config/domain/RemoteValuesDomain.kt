package app.config.domain

/**
 * This class contains values that are controlled from the remote configuration.
 */
data class RemoteValuesDomain(
    val failOver: FailoverConfigDomain,
    val failOverBannerMessage: String,
    val minAppVersionCode: Int,
    val nsfwExceptions: Set<String>,
    val includedTokenPackages: IncludedTokenPackagesDomain,
    val topUpAvailablePlans: Set<String>,
    val informationUpdatesConfig: InformationUpdatesConfigDomain?,
    val isBlueprintGeneratingEnabled: Boolean,
    val blueprintDiscount: BlueprintDiscountDomain,
    val supportedGenerationOutputTypes: List<String>,
)
