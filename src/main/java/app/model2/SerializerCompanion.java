/*
 * Returns the shared SerializerHolderSource instance, the same object on every call.
 */
package app.model2;

public final class SerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SerializerHolderSource.INSTANCE;
    }
}
