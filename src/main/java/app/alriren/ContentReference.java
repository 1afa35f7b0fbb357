/*
 * Stateless ImageInput variant that equals any instance of its class and always reports the same
 * hash, so it behaves like INSTANCE.
 */
package app.alriren;

import app.flags.ProviderFunction;
import app.util4.Utils;
import kotlin.Lazy;
import fx.LazyMode;
import serialization2.Serializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class ContentReference extends ImageInput {
    public static final ContentReference INSTANCE = new ContentReference();
    /**
     * Lazy holder created at class load from ProviderFunction(10); the serializer itself comes
     * from the holder's getValue on the first serializer() call.
     */
    public static final Object serializerLazy3 = Utils.createLazy(LazyMode.PUBLICATION, new ProviderFunction(10));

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

    public final Serializer serializer() {
        return (Serializer) ((Lazy) serializerLazy3).getValue();
    }

    public final String toString() {
        return "ContentReference";
    }
}
