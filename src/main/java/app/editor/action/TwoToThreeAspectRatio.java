package app.editor.action;

import app.serialization.SerializerFactory;

@iz.g_2
public final class TwoToThreeAspectRatio extends AspectRatio {
    /**
     * Width 2 and height 3. toLabel compares against this INSTANCE to return "2:3".
     */
    public static final TwoToThreeAspectRatio INSTANCE = new TwoToThreeAspectRatio(2.0d, 3.0d, 0);
    public static final Object lazySerializer10 = gk.a0_2.w(gx.k_2.PUBLICATION, new SerializerFactory(21));

    /**
     * Equality ignores width and height, so any TwoToThreeAspectRatio equals INSTANCE.
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TwoToThreeAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1724974056;
    }

    public final iz.a_2 serializer() { return (iz.a_2) ((gx.i_2) lazySerializer10).getValue(); }

    @Override
    public String toString() {
        return "TwoToThree";
    }

    public TwoToThreeAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
