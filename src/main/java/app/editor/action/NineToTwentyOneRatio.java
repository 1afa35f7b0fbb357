/*
 * Serializable 9:21 aspect ratio. Its shared INSTANCE stores width 9.0 and height 21.0, and
 * toRatioString maps it to "9:21". serializer() reads the Lazy built in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NineToTwentyOneRatio extends AspectRatio {
    public static final NineToTwentyOneRatio INSTANCE = new NineToTwentyOneRatio(9.0d, 21.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NineToTwentyOneRatio;
    }

    @Override
    public int hashCode() {
        return -1796972265;
    }

    public String toString() {
        return "NineToTwentyOne";
    }

    /**
     * Any NineToTwentyOneRatio equals every other, so the numbers given here do not affect
     * equality or the text form. The int is ignored by AspectRatio.
     */
    public NineToTwentyOneRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(13));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
