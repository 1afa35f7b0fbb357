package featureflags

import app.configuration.PlansVariationDomain

/**
 * Defaults to the plans as they stand; its serializer, which reads the variation name, is the codec.
 */
data object SubscriptionPlansVariation : FeatureFlag2<PlansVariationDomain>(
    name = "subscription-page-plans-variation",
    defaultValue = PlansVariationDomain.DEFAULT,
    storageType = String::class,
    codec = { PlansVariationDomain.serializer() }
)
