package app.editor.action;

import app.serialization.SerializerFactory;

@iz.g_2
public final class ThreeToFourAspectRatio extends AspectRatio {
    /**
     * Width 3 and height 4. toLabel compares against this INSTANCE to return "3:4".
     */
    public static final ThreeToFourAspectRatio INSTANCE = new ThreeToFourAspectRatio(3.0d, 4.0d, 0);
    public static final Object lazySerializer8 = gk.a0_2.w(gx.k_2.PUBLICATION, new SerializerFactory(19));

    /**
     * Equality ignores width and height, so any ThreeToFourAspectRatio equals INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ThreeToFourAspectRatio;
    }

    @Override
    public int hashCode() {
        return -1257006162;
    }

    public final iz.a_2 serializer() { return (iz.a_2) ((gx.i_2) lazySerializer8).getValue(); }

    @Override
    public String toString() {
        return "ThreeToFour";
    }

    public ThreeToFourAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
