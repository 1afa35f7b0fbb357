package app.generation4;

/**
 * Always returns the shared StateSerializer instance.
 */
public final class StateSerializerHolder {
    public final ox.a_2 serializer() {
        return StateSerializer.INSTANCE;
    }
}
