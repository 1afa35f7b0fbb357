/*
 * Hands out SubscriptionSaleConfigDomainSerializer as serializer, whose descriptor
 * SubscriptionSaleConfigDomain also reports.
 */
package app.configuration;

import app.config.SubscriptionSaleConfigDomainSerializer;
import kotlinx.serialization.KSerializer;

public final class SubscriptionSaleConfigDomainCompanion
{

    public final KSerializer<SubscriptionSaleConfigDomain> serializer()
    {
        return SubscriptionSaleConfigDomainSerializer.INSTANCE;
    }
}
