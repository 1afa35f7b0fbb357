/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built on
 * first use, and equals and hashCode treat all instances alike.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class StyleReference extends ImageInput {

    public static final StyleReference INSTANCE = new StyleReference();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate11).getValue();
    }

    public static final Object serializerDelegate11 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(10));

    @Override
    public final String toString() {
        return "StyleReference";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StyleReference)) {
            return false;
        }
        // Any StyleReference equals any other, including a separately created instance, so
        // equality never rests on identity.
        return true;
    }

    @Override
    public final int hashCode() {
        return -2070798021;
    }
}
