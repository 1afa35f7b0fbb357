/*
 * Returns the shared HomeFeaturedTilesConfigSerializer.INSTANCE; each call gives the same object.
 */
package app.configuration;

import serialization2.Serializer;

public final class HomeFeaturedTilesConfigCompanion
{
    public final Serializer serializer()
    {
        return HomeFeaturedTilesConfigSerializer.INSTANCE;
    }
}
