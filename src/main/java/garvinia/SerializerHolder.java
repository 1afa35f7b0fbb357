/*
 * Returns the shared QuasaLorDialogSerializer.instance on every call instead of building a new
 * serializer.
 */
package garvinia;

public final class SerializerHolder {
    public final hz.a_2 serializer() {
        return QuasaLorDialogSerializer.instance;
    }
}
