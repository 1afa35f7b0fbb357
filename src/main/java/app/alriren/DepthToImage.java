/*
 * Stateless ImageInput variant whose instances are all equal by class, with a fixed hash and a
 * lazily obtained serializer.
 */
package app.alriren;

import app.flags.ProviderFunction;
import app.util4.Utils;
import kotlin.Lazy;
import fx.LazyMode;
import serialization2.Serializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class DepthToImage extends ImageInput {
    public static final DepthToImage INSTANCE = new DepthToImage();
    /**
     * Built through Utils.createLazy with ProviderFunction(11); serializer() unwraps it with
     * getValue, so the provider runs on first use rather than at class load.
     */
    public static final Object serializerLazy4 = Utils.createLazy(LazyMode.PUBLICATION, new ProviderFunction(11));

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

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerLazy4).getValue();
    }

    public final String toString() {
        return "DepthToImage";
    }
}
