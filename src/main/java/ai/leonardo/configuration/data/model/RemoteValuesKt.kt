/*
 * Maps the data-layer remote configuration model onto its domain counterpart field by field. Most
 * values pass through unchanged, nested configs are either rebuilt inline or handed to their own
 * convertToDomain extensions, and the information-banner type is narrowed to a known event.
 */
@file:JvmName("RemoteValuesKt")

package ai.leonardo.configuration.data.model

import app.config.BlueprintDiscountDomain
import app.config.IncludedTokenPackagesDomain
import app.config.InformationUpdatesConfigDomain
import app.config.RemoteValuesDomain
import app.config.TermsUpdateEvent

/**
 * Token packages and information updates are rebuilt inline, while failover and blueprint discount
 * go through convertToDomain extensions; message and version are copied even when the type maps to
 * null.
 */
internal fun RemoteValues.convertToDomain(): RemoteValuesDomain = RemoteValuesDomain(
    failOver = failOver.convertToDomain(),
    failOverBannerMessage = failOverBannerMessage,
    minAppVersionCode = minAppVersionCode,
    nsfwExceptions = nsfwExceptions,
    includedTokenPackages = IncludedTokenPackagesDomain(
        values = includedTokenPackages.values,
        variant = includedTokenPackages.variant,
    ),
    topUpAvailablePlans = topUpAvailablePlans,
    informationUpdatesConfig = InformationUpdatesConfigDomain(
        message = informationUpdatesConfig.message,
        // Only TermsUpdated is recognised (case-insensitively); any other type maps to null.
        type = informationUpdatesConfig.type
            ?.takeIf { it.lowercase() == TermsUpdateEvent.TermsUpdated.rawValue.lowercase() }
            ?.let { TermsUpdateEvent.TermsUpdated },
        version = informationUpdatesConfig.version,
    ),
    isBlueprintGeneratingEnabled = isBlueprintGeneratingEnabled,
    blueprintDiscount = blueprintDiscount.convertToDomain(),
    supportedGenerationOutputTypes = supportedGenerationOutputTypes,
)

/**
 * Copies both fields one-to-one with no range check or rounding, so a discountPercentage of 15
 * stays 15.
 */
internal fun BlueprintDiscount.convertToDomain(): BlueprintDiscountDomain {
    return BlueprintDiscountDomain(
        discountPercentage = discountPercentage,
        promotionalText = promotionalText,
    )
}
