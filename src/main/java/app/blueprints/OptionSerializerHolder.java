/*
 * Every serializer() call returns the same GridLayout.INSTANCE, typed as hz.a_2.
 */
package app.blueprints;

public final class OptionSerializerHolder {
    public hz.a_2 serializer() {
        return GridLayout.INSTANCE;
    }
}
