package app.editor.action;

import app.serialization.SerializerFactory;

@iz.g_2
public final class NineToSixteenAspectRatio extends AspectRatio {
    /**
     * Width 9 and height 16. AspectRatio.DEFAULT points at this instance.
     */
    public static final NineToSixteenAspectRatio INSTANCE = new NineToSixteenAspectRatio(9.0d, 16.0d, 0);
    public static final Object lazySerializer4 = gk.a0_2.w(gx.k_2.PUBLICATION, new SerializerFactory(15));

    /**
     * Equality ignores width and height. Any NineToSixteenAspectRatio equals INSTANCE and is
     * labelled "9:16".
     */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NineToSixteenAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1793447326;
    }

    public final iz.a_2 serializer() { return (iz.a_2) ((gx.i_2) lazySerializer4).getValue(); }

    @Override
    public String toString() {
        return "NineToSixteen";
    }

    public NineToSixteenAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
