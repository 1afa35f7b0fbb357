/*
 * Declares the plans-variation flag with a String value type, a DEFAULT fallback and
 * FlagValueParser kind 9 as its parser.
 */
package app.flags

import app.configuration.PlansVariationDomain

data object SubscriptionPlansVariation : FeatureFlag2<PlansVariationDomain>(
    "subscription-page-plans-variation",
    PlansVariationDomain.DEFAULT,
    String::class,
    FlagValueParser(9),
)
