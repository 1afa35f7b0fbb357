/*
 * Every serializer() call returns the shared OutputItemSerializer.INSTANCE.
 */
package app.blueprints;

public final class ValidationSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return OutputItemSerializer.INSTANCE;
    }
}
