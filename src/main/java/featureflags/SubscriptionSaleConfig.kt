/*
 * Declares a sale settings flag, kept as String storage and encoded by the settings' serializer;
 * it defaults to settings built with no arguments.
 */
package featureflags

import app.config.SubscriptionSaleSettings

data object SubscriptionSaleConfig : FeatureFlag2<SubscriptionSaleSettings>(
    name = "subscription-page-sale",
    defaultValue = SubscriptionSaleSettings(),
    storageType = String::class,
    codec = { SubscriptionSaleSettings.serializer() }
)
