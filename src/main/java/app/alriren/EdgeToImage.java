/*
 * Stateless ImageInput variant; any instance of the class is equal to INSTANCE and hashes to the
 * same constant.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class EdgeToImage extends ImageInput {
    public static final EdgeToImage INSTANCE = new EdgeToImage();
    /**
     * Holder from kotlin.LazyKt.lazy with ProviderFunction(12); the serializer inside is produced
     * when serializer() first calls getValue, not when the class loads.
     */
    public static final Object serializerLazy5 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(12));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EdgeToImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -407384542;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy5).getValue();
    }

    public final String toString() {
        return "EdgeToImage";
    }
}
