/*
 * Supplies the shared FabDefaultImageRefPresetsConfigSerializer instance to callers of
 * serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class ProfileConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return FabDefaultImageRefPresetsConfigSerializer.INSTANCE;
    }
}
