/*
 * Returns the shared VideoAddedGuidanceSerializer instance, the same object on every call.
 */
package app.model2;

public final class ExportCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoAddedGuidanceSerializer.instance;
    }
}
