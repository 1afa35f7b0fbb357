/*
 * Every serializer() call returns the shared DefaultVideoUrlsSerializer instance.
 */
package app.blueprints;

public final class PrivateModeSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return DefaultVideoUrlsSerializer.INSTANCE;
    }
}
