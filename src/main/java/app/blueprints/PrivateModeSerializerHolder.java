/*
 * Every serializer() call returns the shared DefaultVideoUrlsSerializer.serializer.
 */
package app.blueprints;

public final class PrivateModeSerializerHolder {
    public hz.a_2 serializer() {
        return DefaultVideoUrlsSerializer.serializer;
    }
}
