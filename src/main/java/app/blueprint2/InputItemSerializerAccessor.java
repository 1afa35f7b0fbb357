/*
 * Returns the shared InputItemSerializer instance on every call to serializer.
 */
package app.blueprint2;

public final class InputItemSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return InputItemSerializer.INSTANCE;
    }
}
