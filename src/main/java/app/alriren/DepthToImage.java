/*
 * Stateless ImageInput variant whose instances are all equal by class, with a fixed hash and a
 * lazily obtained serializer.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class DepthToImage extends ImageInput {
    public static final DepthToImage INSTANCE = new DepthToImage();
    /**
     * Built through kotlin.LazyKt.lazy with ProviderFunction(11); serializer() unwraps it with
     * getValue, so the provider runs on first use rather than at class load.
     */
    public static final Object serializerLazy4 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(11));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepthToImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1422002114;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy4).getValue();
    }

    public final String toString() {
        return "DepthToImage";
    }
}
