/*
 * Serializable 9:16 aspect ratio. Its shared INSTANCE stores width 9.0 and height 16.0, and it is
 * also AspectRatio.DEFAULT. toRatioString maps it to "9:16", and serializer() reads a Lazy made in
 * the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NineToSixteenRatio extends AspectRatio {
    /**
     * The numbers are width then height, so this is the tall form; SixteenToNineRatio swaps them.
     */
    public static final NineToSixteenRatio INSTANCE = new NineToSixteenRatio(9.0d, 16.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NineToSixteenRatio;
    }

    @Override
    public int hashCode() {
        return 1793447326;
    }

    public String toString() {
        return "NineToSixteen";
    }

    /**
     * The int is only forwarded; AspectRatio ignores it.
     */
    public NineToSixteenRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(12));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
