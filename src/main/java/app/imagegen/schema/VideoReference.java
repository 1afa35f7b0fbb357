/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built
 * lazily on first use, and equality treats every instance as the same value.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class VideoReference extends ImageInput {

    public static final VideoReference INSTANCE = new VideoReference();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate13).getValue();
    }

    /**
     * In PUBLICATION mode, concurrent first calls may each run ModuleFactory(12), but every caller
     * receives the first serializer stored.
     */
    public static final Object serializerDelegate13 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(12));

    @Override
    public final String toString() {
        return "VideoReference";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1047188047;
    }
}
