/*
 * Flag for the subscription page sale, stored as a String, parsed by SaleConfig.fromJson,
 * defaulting to SaleConfig().
 */
package feature.flags

import app.config.domain.SaleConfig

internal data object SubscriptionSaleConfigFlag : FeatureFlag2<SaleConfig>(
    key = "subscription-page-sale",
    default = SaleConfig(),
    type = String::class,
    converter = SaleConfig::fromJson,
) {
    override fun toString(): String = "SubscriptionSaleConfig"
}
