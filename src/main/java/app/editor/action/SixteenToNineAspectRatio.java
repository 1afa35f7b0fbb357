package app.editor.action;

import app.serialization.SerializerFactory;

@iz.g_2
public final class SixteenToNineAspectRatio extends AspectRatio {
    /**
     * Width 16 and height 9. toLabel compares against this INSTANCE to return "16:9".
     */
    public static final SixteenToNineAspectRatio INSTANCE = new SixteenToNineAspectRatio(16.0d, 9.0d, 0);
    public static final Object lazySerializer7 = gk.a0_2.w(gx.k_2.PUBLICATION, new SerializerFactory(18));

    /**
     * Equality ignores width and height, so any SixteenToNineAspectRatio equals INSTANCE whatever
     * its numbers.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SixteenToNineAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1850974744;
    }

    public final iz.a_2 serializer() { return (iz.a_2) ((gx.i_2) lazySerializer7).getValue(); }

    @Override
    public String toString() {
        return "SixteenToNine";
    }

    public SixteenToNineAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
