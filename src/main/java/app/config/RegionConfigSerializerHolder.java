/*
 * Supplies the shared FeaturedTileDomainSerializer instance to callers of serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class RegionConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return FeaturedTileDomainSerializer.INSTANCE;
    }
}
