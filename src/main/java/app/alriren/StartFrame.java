/*
 * Stateless ImageInput variant; all instances compare equal by class and share one hash constant.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class StartFrame extends ImageInput {
    public static final StartFrame INSTANCE = new StartFrame();
    /**
     * Made at class load by kotlin.LazyKt.lazy with ProviderFunction(17); serializer() casts and
     * calls getValue, which yields the serializer, built on first use.
     */
    public static final Object serializerLazy10 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(17));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartFrame)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -628497588;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy10).getValue();
    }

    public final String toString() {
        return "StartFrame";
    }
}
