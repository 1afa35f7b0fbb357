/*
 * Every serializer() call returns the shared OutputItemSerializer.INSTANCE.
 */
package app.blueprints;

public final class ValidationSerializerHolder {
    public hz.a_2 serializer() {
        return OutputItemSerializer.INSTANCE;
    }
}
