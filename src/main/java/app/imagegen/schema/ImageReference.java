/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built on
 * first use, and equals and hashCode treat all instances as one value.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImageReference extends ImageInput {

    public static final ImageReference INSTANCE = new ImageReference();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate7).getValue();
    }

    public static final Object serializerDelegate7 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(6));

    @Override
    public final String toString() {
        return "ImageReference";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so every instance, all of them equal, yields the same hash as the
        // equals contract requires.
        return -1959521071;
    }
}
