package app.guidance2;

public final class ContrastSerializerHolder {
    public final ox.a_2 serializer() {
        // Returns ElementSerializer.INSTANCE, the same object on every call.
        return ElementSerializer.INSTANCE;
    }
}
