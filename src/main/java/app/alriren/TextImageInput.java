/*
 * Stateless ImageInput variant; equality depends only on class, and the hash never changes, so
 * every instance matches INSTANCE.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class TextImageInput extends ImageInput {
    public static final TextImageInput INSTANCE = new TextImageInput();
    /**
     * Lazy holder wrapping ProviderFunction(19), created when the class loads; getValue in
     * serializer() produces the serializer on first access.
     */
    public static final Object serializerLazy12 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(19));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextImageInput)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1970686755;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy12).getValue();
    }

    public final String toString() {
        return "TextImageInput";
    }
}
