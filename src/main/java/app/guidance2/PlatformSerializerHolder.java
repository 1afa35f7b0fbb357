/*
 * Gives out the shared GuidanceSerializer instance through serializer().
 */
package app.guidance2;

public final class PlatformSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return GuidanceSerializer.INSTANCE;
    }
}
