/*
 * Returns the SubscriptionSaleConfigDomainSerializer singleton, the serializer that SaleConfig's
 * Companion hands out.
 */
package app.config.domain;

import kotlinx.serialization.KSerializer;

public final class SaleConfigCompanion {
    public final KSerializer serializer() {
        return SubscriptionSaleConfigDomainSerializer.INSTANCE;
    }
}
