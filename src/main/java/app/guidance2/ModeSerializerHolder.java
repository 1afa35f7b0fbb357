/*
 * Gives out the shared AddedGuidanceSerializer instance through serializer().
 */
package app.guidance2;

public final class ModeSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AddedGuidanceSerializer.INSTANCE;
    }
}
