/*
 * Every serializer() call returns the shared SliderInput.INSTANCE.
 */
package app.blueprints;

public final class SliderInputSerializerHolder {
    public hz.a_2 serializer() { return SliderInput.INSTANCE; }
}
