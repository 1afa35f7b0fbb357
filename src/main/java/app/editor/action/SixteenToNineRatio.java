/*
 * Serializable 16:9 aspect ratio. Its shared INSTANCE stores width 16.0 and height 9.0, and
 * toRatioString maps it to "16:9". serializer() reads the Lazy set up in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class SixteenToNineRatio extends AspectRatio {
    public static final SixteenToNineRatio INSTANCE = new SixteenToNineRatio(16.0d, 9.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof SixteenToNineRatio;
    }

    @Override
    public int hashCode() {
        return 1850974744;
    }

    public String toString() {
        return "SixteenToNine";
    }

    /**
     * Any SixteenToNineRatio equals INSTANCE, whatever numbers it was built with. The int argument
     * is ignored by AspectRatio.
     */
    public SixteenToNineRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(15));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
