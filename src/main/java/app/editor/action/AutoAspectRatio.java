/*
 * A single shared Auto aspect ratio: INSTANCE passes 0.0 width and height to AspectRatio, and
 * every AutoAspectRatio compares equal, hashes alike and prints as Auto, whatever arguments it was
 * built with.
 */
package app.editor.action;

import app.serialization.SerializerFactory;

@kotlinx.serialization.Serializable
public final class AutoAspectRatio extends AspectRatio {
    public static final AutoAspectRatio INSTANCE = new AutoAspectRatio(0.0d, 0.0d, 0);
    public static final Object lazySerializer2 = gk.a0_2.w(kotlin.LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));

    @Override
    public boolean equals(Object other) {
        // Only the type is checked, so new AutoAspectRatio(4, 5, 0) still equals INSTANCE.
        return this == other || other instanceof AutoAspectRatio;
    }

    @Override
    public int hashCode() {
        return 1735296608;
    }

    public final kotlinx.serialization.KSerializer serializer() { return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) lazySerializer2).getValue(); }

    @Override
    public String toString() {
        return "Auto";
    }

    public AutoAspectRatio(double width, double height, int marker) {
        super(width, height, marker);
    }
}
