/*
 * Models the 2:3 preset, whose INSTANCE hands 2.0 by 3.0 and marker 0 to AspectRatio; each
 * instance compares equal to every other, hashes to one constant and prints TwoToThree.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class TwoToThreeAspectRatio extends AspectRatio {
    public static final TwoToThreeAspectRatio INSTANCE = new TwoToThreeAspectRatio(2.0d, 3.0d, 0);
    public static final Object lazySerializer10 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(21));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof TwoToThreeAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1724974056;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer10).getValue(); }

    @Override
    public String toString() {
        return "TwoToThree";
    }

    /**
     * Public, so more instances can exist, but they still match INSTANCE through equals whatever
     * sizes are passed.
     */
    public TwoToThreeAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
