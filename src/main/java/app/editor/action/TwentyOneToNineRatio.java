/*
 * Serializable 21:9 aspect ratio. Its shared INSTANCE stores width 21.0 and height 9.0, and
 * toRatioString maps it to "21:9". serializer() reads the Lazy created in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TwentyOneToNineRatio extends AspectRatio {
    public static final TwentyOneToNineRatio INSTANCE = new TwentyOneToNineRatio(21.0d, 9.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TwentyOneToNineRatio;
    }

    @Override
    public int hashCode() {
        return 1531568017;
    }

    public String toString() {
        return "TwentyOneToNine";
    }

    /**
     * Any TwentyOneToNineRatio equals INSTANCE regardless of these numbers. The int argument is
     * forwarded and ignored by AspectRatio.
     */
    public TwentyOneToNineRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(17));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
