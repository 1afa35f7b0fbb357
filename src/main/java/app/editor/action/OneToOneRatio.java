/*
 * Serializable 1:1 aspect ratio. Its shared INSTANCE stores width and height 1.0, and
 * toRatioString maps it to "1:1". serializer() reads a Lazy made once in the static block.
 */
package app.editor.action;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class OneToOneRatio extends AspectRatio {
    public static final OneToOneRatio INSTANCE = new OneToOneRatio(1.0d, 1.0d, 0);
    public static final Object serializer$delegate;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OneToOneRatio;
    }

    @Override
    public int hashCode() {
        return -2027443370;
    }

    public String toString() {
        return "OneToOne";
    }

    /**
     * The int is forwarded and ignored by AspectRatio. Equality is by type, so the width and
     * height given here never change equals or the text form.
     */
    public OneToOneRatio(double d, double d2, int i) {
        super(d, d2, i);
    }

    static {
        final Object createLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AspectRatioSerializerFactory(14));
        serializer$delegate = createLazy;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializer$delegate).getValue();
    }
}
