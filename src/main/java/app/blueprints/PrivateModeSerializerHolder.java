/*
 * Every serializer() call returns the shared DefaultVideoUrlsSerializer.serializer.
 */
package app.blueprints;

public final class PrivateModeSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return DefaultVideoUrlsSerializer.serializer;
    }
}
