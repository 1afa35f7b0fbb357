package app.blueprint2;

public final class OutputItemSerializerAccessor {
    public final ox.a_2 serializer() {
        // Every call returns the one shared OutputItemSerializer instance.
        return OutputItemSerializer.INSTANCE;
    }
}
