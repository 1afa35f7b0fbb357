/*
 * Provides the 4:5 preset: INSTANCE hands width 4.0, height 5.0 and marker 0 to AspectRatio, and
 * serializer() reads the lazily held serializer in lazySerializer3.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class FourToFiveAspectRatio extends AspectRatio {
    public static final FourToFiveAspectRatio INSTANCE = new FourToFiveAspectRatio(4.0d, 5.0d, 0);
    public static final Object lazySerializer3 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));

    @Override
    public boolean equals(Object other) {
        // Equality ignores the stored sizes, so any two FourToFiveAspectRatio objects match; the
        // fixed hashCode below keeps the equals contract.
        return this == other || other instanceof FourToFiveAspectRatio;
    }

    @Override
    public int hashCode() {
        return -565876604;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer3).getValue(); }

    @Override
    public String toString() {
        return "FourToFive";
    }

    public FourToFiveAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
