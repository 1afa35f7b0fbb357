/*
 * Declares the sale flag with a String value type, an empty SubscriptionSaleConfigDomain default
 * and kind 10 as its parser.
 */
package app.flags

import app.configuration.SubscriptionSaleConfigDomain

data object SubscriptionSaleConfig : FeatureFlag2<SubscriptionSaleConfigDomain>(
    "subscription-page-sale",
    SubscriptionSaleConfigDomain(),
    String::class,
    FlagValueParser(10),
)
