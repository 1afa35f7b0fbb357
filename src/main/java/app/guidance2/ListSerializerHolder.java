package app.guidance2;

public final class ListSerializerHolder {
    public final ox.a_2 serializer() {
        // Returns VideoAddedGuidanceSerializer.INSTANCE, the same object on every call.
        return VideoAddedGuidanceSerializer.INSTANCE;
    }
}
