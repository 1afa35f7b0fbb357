/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built
 * lazily, and equality treats every instance as the same.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EndFrame extends ImageInput {

    public static final EndFrame INSTANCE = new EndFrame();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate6).getValue();
    }

    /**
     * In PUBLICATION mode, concurrent first calls may each run ModuleFactory(5), but all of them
     * receive the first serializer stored.
     */
    public static final Object serializerDelegate6 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(5));

    @Override
    public final String toString() {
        return "EndFrame";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndFrame)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -307767629;
    }
}
