/*
 * Hands out the shared ModifierSerializer instance as the kotlinx serializer.
 */
package app.generation4;

public final class ModifierSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return ModifierSerializer.INSTANCE;
    }
}
