/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built on
 * the first request, and every instance counts as equal.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class EdgeToImage extends ImageInput {

    public static final EdgeToImage INSTANCE = new EdgeToImage();

    /**
     * Reads the static lazy delegate: the first call builds the serializer through
     * ModuleFactory(4), and later calls reuse that same object.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate5).getValue();
    }

    public static final Object serializerDelegate5 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(4));

    @Override
    public final String toString() {
        return "EdgeToImage";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeToImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -407384542;
    }
}
