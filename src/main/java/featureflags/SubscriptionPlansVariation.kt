package featureflags

import app.config.PlansVariationDomain

/**
 * Default is PlansVariationDomain itself, as written, and its serializer is the codec.
 */
data object SubscriptionPlansVariation : FeatureFlag2<PlansVariationDomain>(
    name = "subscription-page-plans-variation",
    defaultValue = PlansVariationDomain,
    storageType = String::class,
    codec = { PlansVariationDomain.serializer() }
)
