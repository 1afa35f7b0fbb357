/*
 * Returns the shared static DeleteAccountSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class TopUpGraphSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return DeleteAccountSerializer.INSTANCE;
    }
}
