/*
 * Stateless ImageInput variant whose instances compare equal by class and share a fixed hash, so
 * INSTANCE is enough.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class StyleReference extends ImageInput {
    public static final StyleReference INSTANCE = new StyleReference();
    /**
     * Holder built by kotlin.LazyKt.lazy from ProviderFunction(18) at class load; the serializer is
     * produced on the first serializer() call through getValue.
     */
    public static final Object serializerLazy11 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(18));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2070798021;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy11).getValue();
    }

    public final String toString() {
        return "StyleReference";
    }
}
