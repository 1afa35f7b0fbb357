/*
 * Serializable 2:3 aspect ratio. Its shared INSTANCE stores width 2.0 and height 3.0, and
 * toRatioString maps it to "2:3". serializer() reads a Lazy made in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TwoToThreeRatio extends AspectRatio {
    public static final TwoToThreeRatio INSTANCE = new TwoToThreeRatio(2.0d, 3.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof TwoToThreeRatio;
    }

    @Override
    public int hashCode() {
        return 1724974056;
    }

    public String toString() {
        return "TwoToThree";
    }

    /**
     * Equality is by type, so toRatioString recognises any TwoToThreeRatio. The int is ignored by
     * AspectRatio.
     */
    public TwoToThreeRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(18));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
