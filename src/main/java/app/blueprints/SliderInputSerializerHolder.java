/*
 * Every serializer() call returns the shared SliderInput.INSTANCE.
 */
package app.blueprints;

public final class SliderInputSerializerHolder {
    public kotlinx.serialization.KSerializer serializer() { return SliderInput.INSTANCE; }
}
