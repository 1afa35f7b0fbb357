/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built
 * lazily on first request, and every instance counts as equal.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StartFrame extends ImageInput {

    public static final StartFrame INSTANCE = new StartFrame();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate10).getValue();
    }

    /**
     * In PUBLICATION mode, threads racing on first use may each run ModuleFactory(9), but they all
     * get the first serializer stored.
     */
    public static final Object serializerDelegate10 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(9));

    @Override
    public final String toString() {
        return "StartFrame";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartFrame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -628497588;
    }
}
