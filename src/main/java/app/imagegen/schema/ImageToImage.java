/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built
 * lazily on first request, and all instances compare equal.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ImageToImage extends ImageInput {

    public static final ImageToImage INSTANCE = new ImageToImage();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate8).getValue();
    }

    public static final Object serializerDelegate8 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(7));

    @Override
    public final String toString() {
        return "ImageToImage";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageToImage)) {
            return false;
        }
        // Any object of this class passes, so a second instance still equals INSTANCE and
        // comparisons do not depend on identity.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1769012902;
    }
}
