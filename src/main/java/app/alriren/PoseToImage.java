/*
 * Stateless ImageInput variant; any two instances are equal and share a constant hash, so INSTANCE
 * represents them all.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class PoseToImage extends ImageInput {
    public static final PoseToImage INSTANCE = new PoseToImage();
    /**
     * Lazy holder around ProviderFunction(16), made at class load; the serializer is produced when
     * serializer() first calls getValue on it.
     */
    public static final Object serializerLazy9 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(16));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PoseToImage)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1075278642;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy9).getValue();
    }

    public final String toString() {
        return "PoseToImage";
    }
}
