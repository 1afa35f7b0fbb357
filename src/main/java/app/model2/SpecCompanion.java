/*
 * Returns the shared GuidanceSerializer instance, the same object on every call.
 */
package app.model2;

public final class SpecCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}
