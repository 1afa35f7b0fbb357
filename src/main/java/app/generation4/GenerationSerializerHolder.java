package app.generation4;

/**
 * Always returns the shared GenerationSerializer instance, never a new one.
 */
public final class GenerationSerializerHolder {
    public final ox.a_2 serializer() {
        return GenerationSerializer.INSTANCE;
    }
}
