/*
 * Stateless ImageInput variant that equals any instance of its class and always reports the same
 * hash, so it behaves like INSTANCE.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ContentReference extends ImageInput {
    public static final ContentReference INSTANCE = new ContentReference();
    /**
     * Lazy holder created at class load from ProviderFunction(10); the serializer itself comes
     * from the holder's getValue on the first serializer() call.
     */
    public static final Object serializerLazy3 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(10));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 387942195;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy3).getValue();
    }

    public final String toString() {
        return "ContentReference";
    }
}
