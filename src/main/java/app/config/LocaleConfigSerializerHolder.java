/*
 * Supplies the shared HomeFeaturedTilesConfigSerializer instance to callers of serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class LocaleConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return HomeFeaturedTilesConfigSerializer.INSTANCE;
    }
}
