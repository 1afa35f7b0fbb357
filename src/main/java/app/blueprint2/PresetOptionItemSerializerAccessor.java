/*
 * Returns the shared PresetOptionItemSerializer instance on every call to serializer.
 */
package app.blueprint2;

public final class PresetOptionItemSerializerAccessor {
    public final kotlinx.serialization.KSerializer serializer() {
        return PresetOptionItemSerializer.INSTANCE;
    }
}
