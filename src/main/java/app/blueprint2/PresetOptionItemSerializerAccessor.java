package app.blueprint2;

public final class PresetOptionItemSerializerAccessor {
    public final ox.a_2 serializer() {
        // Every call returns the one shared PresetOptionItemSerializer instance.
        return PresetOptionItemSerializer.INSTANCE;
    }
}
