/*
 * Every serializer() call returns the same GridLayout.INSTANCE, typed as kotlinx.serialization.KSerializer.
 */
package app.blueprints;

public final class OptionSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() {
        return GridLayout.INSTANCE;
    }
}
