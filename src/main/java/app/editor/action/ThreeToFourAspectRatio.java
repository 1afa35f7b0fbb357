/*
 * Holds the 3:4 preset: INSTANCE gives AspectRatio 3.0 by 4.0 with marker 0, and equals, hashCode
 * and toString depend only on the class, so all instances behave as one value.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class ThreeToFourAspectRatio extends AspectRatio {
    public static final ThreeToFourAspectRatio INSTANCE = new ThreeToFourAspectRatio(3.0d, 4.0d, 0);
    public static final Object lazySerializer8 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ThreeToFourAspectRatio;
    }

    @Override
    public int hashCode() {
        return -1257006162;
    }

    /**
     * Reads lazySerializer8 as a kotlin.Lazy; its first stored serializer is returned on each
     * call.
     */
    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer8).getValue(); }

    @Override
    public String toString() {
        return "ThreeToFour";
    }

    public ThreeToFourAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
