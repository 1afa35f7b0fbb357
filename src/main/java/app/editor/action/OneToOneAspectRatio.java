/*
 * Represents the square 1:1 preset, with INSTANCE giving AspectRatio width and height 1.0 and
 * marker 0; every instance is treated as the same value and prints as OneToOne.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class OneToOneAspectRatio extends AspectRatio {
    public static final OneToOneAspectRatio INSTANCE = new OneToOneAspectRatio(1.0d, 1.0d, 0);
    public static final Object lazySerializer6 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof OneToOneAspectRatio;
    }

    @Override
    public int hashCode() {
        // A constant hash fits equals, which treats all OneToOneAspectRatio objects as equal.
        return -2027443370;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer6).getValue(); }

    @Override
    public String toString() {
        return "OneToOne";
    }

    public OneToOneAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
