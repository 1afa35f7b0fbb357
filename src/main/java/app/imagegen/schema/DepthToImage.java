/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built once
 * when first needed, and all instances compare and hash the same.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class DepthToImage extends ImageInput {

    public static final DepthToImage INSTANCE = new DepthToImage();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate4).getValue();
    }

    public static final Object serializerDelegate4 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(3));

    @Override
    public final String toString() {
        return "DepthToImage";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepthToImage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so equal instances share one hash as the equals contract requires.
        return -1422002114;
    }
}
