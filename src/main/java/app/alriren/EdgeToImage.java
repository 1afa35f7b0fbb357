/*
 * Stateless ImageInput variant; any instance of the class is equal to INSTANCE and hashes to the
 * same constant.
 */
package app.alriren;

import app.flags.ProviderFunction;
import app.util4.Utils;
import kotlin.Lazy;
import fx.LazyMode;
import serialization2.Serializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class EdgeToImage extends ImageInput {
    public static final EdgeToImage INSTANCE = new EdgeToImage();
    /**
     * Holder from Utils.createLazy with ProviderFunction(12); the serializer inside is produced
     * when serializer() first calls getValue, not when the class loads.
     */
    public static final Object serializerLazy5 = Utils.createLazy(LazyMode.PUBLICATION, new ProviderFunction(12));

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

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerLazy5).getValue();
    }

    public final String toString() {
        return "EdgeToImage";
    }
}
