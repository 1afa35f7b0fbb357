/*
 * Supplies the shared HomeSeasonalBlueprintsSectionSerializer instance to callers of serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class BannerConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return HomeSeasonalBlueprintsSectionSerializer.INSTANCE;
    }
}
