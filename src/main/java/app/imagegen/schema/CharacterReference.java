/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built on
 * the first request, and equality treats every instance as the same value.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class CharacterReference extends ImageInput {

    public static final CharacterReference INSTANCE = new CharacterReference();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate2).getValue();
    }

    /**
     * In PUBLICATION mode, threads racing on first use may each run ModuleFactory(1), but they all
     * get the first serializer stored.
     */
    public static final Object serializerDelegate2 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(1));

    @Override
    public final String toString() {
        return "CharacterReference";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CharacterReference)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 239596099;
    }
}
