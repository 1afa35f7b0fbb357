/*
 * Serializable 3:4 aspect ratio. Its shared INSTANCE stores width 3.0 and height 4.0, and
 * toRatioString maps it to "3:4". serializer() reads a Lazy built in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ThreeToFourRatio extends AspectRatio {
    public static final ThreeToFourRatio INSTANCE = new ThreeToFourRatio(3.0d, 4.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ThreeToFourRatio;
    }

    @Override
    public int hashCode() {
        return -1257006162;
    }

    public String toString() {
        return "ThreeToFour";
    }

    /**
     * Equality is by type alone, so any ThreeToFourRatio matches INSTANCE in toRatioString. The
     * int is ignored by AspectRatio.
     */
    public ThreeToFourRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(16));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
