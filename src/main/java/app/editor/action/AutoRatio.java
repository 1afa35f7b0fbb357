/*
 * Serializable aspect-ratio choice with no set proportions; its shared INSTANCE stores 0.0 for
 * both width and height. It prints as Auto, and AspectRatio.toRatioString maps it to "auto".
 * serializer() returns the value built by the Lazy set up in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class AutoRatio extends AspectRatio {
    public static final AutoRatio INSTANCE = new AutoRatio(0.0d, 0.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof AutoRatio;
    }

    @Override
    public int hashCode() {
        return 1735296608;
    }

    public String toString() {
        return "Auto";
    }

    public AutoRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        // Uses PUBLICATION mode, in which concurrent first calls may each run the factory but only
        // one result is kept, so every caller gets the same serializer.
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(10));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
