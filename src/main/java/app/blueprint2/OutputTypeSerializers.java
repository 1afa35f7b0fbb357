/*
 * Returns the shared UIMetadataSerializer instance on every call to serializer.
 */
package app.blueprint2;

public final class OutputTypeSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return UIMetadataSerializer.INSTANCE;
    }
}
