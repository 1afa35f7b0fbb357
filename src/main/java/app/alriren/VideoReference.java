/*
 * Stateless ImageInput variant; instances are equal by class and hash to one constant, making
 * INSTANCE representative.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class VideoReference extends ImageInput {
    public static final VideoReference INSTANCE = new VideoReference();
    /**
     * Created through kotlin.LazyKt.lazy with ProviderFunction(20) at class load; the serializer
     * comes from getValue the first time serializer() runs.
     */
    public static final Object serializerLazy13 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(20));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1047188047;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy13).getValue();
    }

    public final String toString() {
        return "VideoReference";
    }
}
