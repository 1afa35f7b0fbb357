/*
 * Supplies the 16:9 preset: INSTANCE passes 16.0 by 9.0 and marker 0 to AspectRatio, and
 * serializer() returns the value kept in lazySerializer7 under PUBLICATION lazy mode.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class SixteenToNineAspectRatio extends AspectRatio {
    public static final SixteenToNineAspectRatio INSTANCE = new SixteenToNineAspectRatio(16.0d, 9.0d, 0);
    public static final Object lazySerializer7 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));

    @Override
    public boolean equals(Object other) {
        // Identity first, then a class check only; width and height never take part, so every
        // SixteenToNineAspectRatio equals INSTANCE.
        return this == other || other instanceof SixteenToNineAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1850974744;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer7).getValue(); }

    @Override
    public String toString() {
        return "SixteenToNine";
    }

    public SixteenToNineAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
