/*
 * Returns the shared FeaturedTileDomainSerializer.INSTANCE; each call gives the same object.
 */
package app.configuration;

import serialization2.Serializer;

public final class FeaturedTileDomainCompanion
{
    public final Serializer serializer()
    {
        return FeaturedTileDomainSerializer.INSTANCE;
    }
}
