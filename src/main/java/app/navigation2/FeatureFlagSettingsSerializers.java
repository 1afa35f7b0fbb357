/*
 * Returns the shared static VerifyCodeSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class FeatureFlagSettingsSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return VerifyCodeSerializer.INSTANCE;
    }
}
