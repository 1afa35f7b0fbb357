/*
 * Hands out the shared GenerationSerializer instance as the kotlinx serializer.
 */
package app.generation4;

public final class GenerationSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return GenerationSerializer.INSTANCE;
    }
}
