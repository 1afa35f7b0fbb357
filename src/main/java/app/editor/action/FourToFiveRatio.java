/*
 * Serializable 4:5 aspect ratio. Its shared INSTANCE stores width 4.0 and height 5.0, and
 * toRatioString maps it to "4:5". serializer() reads the Lazy set up in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class FourToFiveRatio extends AspectRatio {
    public static final FourToFiveRatio INSTANCE = new FourToFiveRatio(4.0d, 5.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every FourToFiveRatio equals every other, whatever numbers it was built with. This is
        // what lets toRatioString recognise the type through equals(INSTANCE).
        return obj instanceof FourToFiveRatio;
    }

    @Override
    public int hashCode() {
        return -565876604;
    }

    public String toString() {
        return "FourToFive";
    }

    /**
     * The int is passed on, but AspectRatio's three-argument constructor ignores it.
     */
    public FourToFiveRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(11));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
