/*
 * Stateless ImageInput variant: equality is by class alone and the hash is a fixed constant, so
 * every instance acts like INSTANCE.
 */
package app.alriren;

import app.flags.ProviderFunction;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import serialization2.UsesSerializer;

@UsesSerializer
public final class CharacterReference extends ImageInput {
    public static final CharacterReference INSTANCE = new CharacterReference();
    /**
     * The holder is made at class load with ProviderFunction(9); its serializer is produced when
     * getValue is first reached through serializer().
     */
    public static final Object serializerLazy2 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ProviderFunction(9));

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterReference)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 239596099;
    }

    public final KSerializer serializer() {
        // The field is typed Object, so it is cast to Lazy before reading.
        return (KSerializer) ((Lazy) serializerLazy2).getValue();
    }

    public final String toString() {
        return "CharacterReference";
    }
}
