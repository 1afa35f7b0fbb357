/*
 * Supplies the shared SubscriptionSaleConfigDomainSerializer instance, which
 * SubscriptionSaleConfig also uses for its missing-field report.
 */
package app.config;

import serialization.ObjectSerializer;

public final class SubscriptionSaleConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return SubscriptionSaleConfigDomainSerializer.INSTANCE;
    }
}
