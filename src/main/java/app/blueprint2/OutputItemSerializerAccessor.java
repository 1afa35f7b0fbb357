/*
 * Returns the shared OutputItemSerializer instance on every call to serializer.
 */
package app.blueprint2;

public final class OutputItemSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return OutputItemSerializer.INSTANCE;
    }
}
