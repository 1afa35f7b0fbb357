/*
 * Supplies the shared HomeSeasonalBlueprintsConfigSerializer instance to callers of serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class FeatureConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return HomeSeasonalBlueprintsConfigSerializer.INSTANCE;
    }
}
