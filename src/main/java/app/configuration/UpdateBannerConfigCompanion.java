/*
 * Returns the shared UpdateBannerConfigSerializer.INSTANCE whenever a serializer is requested.
 */
package app.configuration;

import serialization2.Serializer;

public final class UpdateBannerConfigCompanion
{
    public final Serializer serializer()
    {
        return UpdateBannerConfigSerializer.INSTANCE;
    }
}
