package app.guidance2;

public final class PlatformSerializerHolder {
    public final ox.a_2 serializer() {
        // Returns GuidanceSerializer.INSTANCE, the same object on every call.
        return GuidanceSerializer.INSTANCE;
    }
}
