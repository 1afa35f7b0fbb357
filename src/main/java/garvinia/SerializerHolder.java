/*
 * Returns the shared QuasaLorDialogSerializer.instance on every call instead of building a new
 * serializer.
 */
package garvinia;

public final class SerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return QuasaLorDialogSerializer.instance;
    }
}
