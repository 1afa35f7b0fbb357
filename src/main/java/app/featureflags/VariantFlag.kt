/*
 * The subscription page's plans variation flag under the name the main screen imports it by: a
 * stored offer applies only under one of its variations.
 */
package app.featureflags

import featureflags.SubscriptionPlansVariation

/** The subscription page's plans variation; a stored offer applies only under one variation. */
val VariantFlag: SubscriptionPlansVariation get() = SubscriptionPlansVariation
