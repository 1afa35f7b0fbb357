package app.generation4;

/**
 * Always returns the shared StyleSerializer instance.
 */
public final class StyleSerializerHolder {
    public final ox.a_2 serializer() {
        return StyleSerializer.INSTANCE;
    }
}
