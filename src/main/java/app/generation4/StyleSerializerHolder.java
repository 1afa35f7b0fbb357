/*
 * Hands out the shared StyleSerializer instance as the kotlinx serializer.
 */
package app.generation4;

public final class StyleSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return StyleSerializer.INSTANCE;
    }
}
