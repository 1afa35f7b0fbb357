package app.guidance2;

public final class ModeSerializerHolder {
    public final ox.a_2 serializer() {
        // Returns AddedGuidanceSerializer.INSTANCE, the same object on every call.
        return AddedGuidanceSerializer.INSTANCE;
    }
}
