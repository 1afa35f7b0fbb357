/*
 * Gives out the shared VideoAddedGuidanceSerializer instance through serializer().
 */
package app.guidance2;

public final class ListSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoAddedGuidanceSerializer.INSTANCE;
    }
}
