/*
 * Hands out the shared StateSerializer instance as the kotlinx serializer.
 */
package app.generation4;

public final class StateSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return StateSerializer.INSTANCE;
    }
}
