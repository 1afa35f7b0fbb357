/*
 * Returns the shared QuasaLorScreenSerializer.INSTANCE on every call.
 */
package garvinia;

public final class SerializerProvider2 {
    public final hz.a_2 serializer() {
        return QuasaLorScreenSerializer.INSTANCE;
    }
}
