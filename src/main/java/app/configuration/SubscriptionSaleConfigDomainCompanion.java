/*
 * Hands out AuthContentState.INSTANCE as serializer, whose descriptor SubscriptionSaleConfigDomain
 * also reports.
 */
package app.configuration;

import serialization2.Serializer;

public final class SubscriptionSaleConfigDomainCompanion
{

    public final Serializer serializer()
    {
        return AuthContentState.INSTANCE;
    }
}
