/*
 * Returns the shared static ProfileSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class OpenSourceLicensesSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
