/*
 * Defines the 21:9 preset: INSTANCE passes 21.0 and 9.0 plus marker 0 to AspectRatio, while
 * serializer() fetches the lazily held serializer from lazySerializer9.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class TwentyOneToNineAspectRatio extends AspectRatio {
    public static final TwentyOneToNineAspectRatio INSTANCE = new TwentyOneToNineAspectRatio(21.0d, 9.0d, 0);
    public static final Object lazySerializer9 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20));

    @Override
    public boolean equals(Object other) {
        // Type alone decides equality, so a TwentyOneToNineAspectRatio built with other sizes
        // still equals INSTANCE, and the fixed hash below stays consistent.
        return this == other || other instanceof TwentyOneToNineAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1531568017;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer9).getValue(); }

    @Override
    public String toString() {
        return "TwentyOneToNine";
    }

    public TwentyOneToNineAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
