package app.generation4;

/**
 * Always returns the shared ModifierSerializer instance.
 */
public final class ModifierSerializerHolder {
    public final ox.a_2 serializer() {
        return ModifierSerializer.INSTANCE;
    }
}
