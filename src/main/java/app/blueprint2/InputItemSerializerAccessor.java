package app.blueprint2;

public final class InputItemSerializerAccessor {
    /**
     * Every call returns the one shared InputItemSerializer instance.
     */
    public final ox.a_2 serializer() {
        return InputItemSerializer.INSTANCE;
    }
}
