/*
 * Models the 9:16 preset: INSTANCE passes 9.0 by 16.0 with marker 0 to AspectRatio, while
 * equality, hash and the NineToSixteen name depend on the class alone.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class NineToSixteenAspectRatio extends AspectRatio {
    public static final NineToSixteenAspectRatio INSTANCE = new NineToSixteenAspectRatio(9.0d, 16.0d, 0);
    public static final Object lazySerializer4 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof NineToSixteenAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1793447326;
    }

    /**
     * The field is cast to kotlin.Lazy and read with getValue, so the first stored serializer is
     * returned on every later call.
     */
    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer4).getValue(); }

    @Override
    public String toString() {
        return "NineToSixteen";
    }

    public NineToSixteenAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
