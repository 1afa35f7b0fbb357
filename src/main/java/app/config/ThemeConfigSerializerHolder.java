/*
 * Supplies the shared UpdateBannerConfigSerializer instance to callers of serializer().
 */
package app.config;

import serialization.ObjectSerializer;

public final class ThemeConfigSerializerHolder {
    public final ObjectSerializer serializer() {
        return UpdateBannerConfigSerializer.INSTANCE;
    }
}
