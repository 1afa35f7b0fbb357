/*
 * Returns the shared QuasaLorScreenSerializer.INSTANCE on every call.
 */
package garvinia;

public final class SerializerProvider2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuasaLorScreenSerializer.INSTANCE;
    }
}
