/*
 * Every serializer() call returns the shared InputItemSerializer.INSTANCE.
 */
package app.blueprints;

public final class ActionSerializerHolder {
    public hz.a_2 serializer() {
        return InputItemSerializer.INSTANCE;
    }
}
