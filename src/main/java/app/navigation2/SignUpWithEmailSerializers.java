/*
 * Returns the shared static AuthSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class SignUpWithEmailSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return AuthSerializer.INSTANCE;
    }
}
