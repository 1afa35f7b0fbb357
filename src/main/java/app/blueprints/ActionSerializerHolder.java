/*
 * Every serializer() call returns the shared InputItemSerializer.INSTANCE.
 */
package app.blueprints;

public final class ActionSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return InputItemSerializer.INSTANCE;
    }
}
