/*
 * Returns the shared static HomeSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class TimeSettingsSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return HomeSerializer.INSTANCE;
    }
}
