/*
 * Stateless ImageInput variant; equality by class alone and a fixed hash make every instance
 * interchangeable with INSTANCE.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ImageToImage extends ImageInput {
    public static final ImageToImage INSTANCE = new ImageToImage();
    /**
     * The lazy holder wraps ProviderFunction(15) and exists from class load; serializer() reads it
     * with getValue, which builds the serializer on first access.
     */
    public static final Object serializerLazy8 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(15));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageToImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1769012902;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy8).getValue();
    }

    public final String toString() {
        return "ImageToImage";
    }
}
