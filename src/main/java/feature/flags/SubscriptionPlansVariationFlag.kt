/*
 * Flag stored as a String and parsed by fromJson; its default is the singleton
 * SubscriptionPlansVariationConfig value itself, not a constructor call.
 */
package feature.flags

import app.config.domain.SubscriptionPlansVariationConfig

internal data object SubscriptionPlansVariationFlag : FeatureFlag2<SubscriptionPlansVariationConfig>(
    key = "subscription-page-plans-variation",
    default = SubscriptionPlansVariationConfig,
    type = String::class,
    converter = SubscriptionPlansVariationConfig::fromJson,
) {
    override fun toString(): String = "SubscriptionPlansVariation"
}
