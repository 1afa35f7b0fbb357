package app.config.domain;

import ox.a_2;

public final class SaleConfigCompanion {
    /**
     * Returns the SubscriptionSaleConfigDomain serializer singleton, the same instance every call.
     */
    public final a_2 serializer() {
        return SubscriptionSaleConfigDomainSerializer.INSTANCE;
    }
}
