/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built on
 * first use, and equality and hashing treat all instances as one.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class PoseToImage extends ImageInput {

    public static final PoseToImage INSTANCE = new PoseToImage();

    /**
     * Reads the static lazy delegate: the first call builds the serializer through
     * ModuleFactory(8), and later calls return that same object.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate9).getValue();
    }

    public static final Object serializerDelegate9 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(8));

    @Override
    public final String toString() {
        return "PoseToImage";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoseToImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1075278642;
    }
}
