/*
 * Stateless ImageInput variant; equals holds for any instance of its class, and the hash is
 * constant, so INSTANCE stands for all.
 */
package app.alriren;

import app.flags.ProviderFunction;
import app.util4.Utils;
import kotlin.Lazy;
import fx.LazyMode;
import serialization2.Serializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ImageReference extends ImageInput {
    public static final ImageReference INSTANCE = new ImageReference();
    /**
     * Created by Utils.createLazy around ProviderFunction(14); the serializer is obtained through
     * getValue on the first serializer() call, not at class load.
     */
    public static final Object serializerLazy7 = Utils.createLazy(LazyMode.PUBLICATION, new ProviderFunction(14));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1959521071;
    }

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerLazy7).getValue();
    }

    public final String toString() {
        return "ImageReference";
    }
}
