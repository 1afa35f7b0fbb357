/*
 * Stateless ImageInput variant; all instances are equal by class and share one constant hash.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class EndFrame extends ImageInput {
    public static final EndFrame INSTANCE = new EndFrame();
    /**
     * Lazy holder for ProviderFunction(13), made at class load; getValue in serializer() yields
     * the serializer, and that first call triggers its creation.
     */
    public static final Object serializerLazy6 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(13));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndFrame)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -307767629;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy6).getValue();
    }

    public final String toString() {
        return "EndFrame";
    }
}
