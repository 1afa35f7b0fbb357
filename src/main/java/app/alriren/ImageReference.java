/*
 * Stateless ImageInput variant; equals holds for any instance of its class, and the hash is
 * constant, so INSTANCE stands for all.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ImageReference extends ImageInput {
    public static final ImageReference INSTANCE = new ImageReference();
    /**
     * Created by kotlin.LazyKt.lazy around ProviderFunction(14); the serializer is obtained through
     * getValue on the first serializer() call, not at class load.
     */
    public static final Object serializerLazy7 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(14));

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

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy7).getValue();
    }

    public final String toString() {
        return "ImageReference";
    }
}
