/*
 * Defines the 9:21 preset: INSTANCE sends 9.0 and 21.0 with marker 0 up to AspectRatio, and all
 * instances act as one value for equals, hashCode and toString.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class NineToTwentyOneAspectRatio extends AspectRatio {
    public static final NineToTwentyOneAspectRatio INSTANCE = new NineToTwentyOneAspectRatio(9.0d, 21.0d, 0);
    public static final Object lazySerializer5 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));

    @Override
    public boolean equals(Object other) {
        // Sizes given to the public constructor are ignored here, so new
        // NineToTwentyOneAspectRatio(1, 1, 0) equals INSTANCE, and the constant hash stays
        // consistent.
        return this == other || other instanceof NineToTwentyOneAspectRatio;
    }

    @Override
    public int hashCode() {
        return -1796972265;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer5).getValue(); }

    @Override
    public String toString() {
        return "NineToTwentyOne";
    }

    public NineToTwentyOneAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
