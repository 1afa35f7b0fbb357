/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, the serializer is built
 * lazily on first use, and equals and hashCode ignore object identity.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class ContentReference extends ImageInput {

    public static final ContentReference INSTANCE = new ContentReference();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate3).getValue();
    }

    public static final Object serializerDelegate3 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(2));

    @Override
    public final String toString() {
        return "ContentReference";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentReference)) {
            return false;
        }
        // Any ContentReference equals any other, even a separately created instance, so
        // comparisons never depend on reference identity.
        return true;
    }

    @Override
    public final int hashCode() {
        return 387942195;
    }
}
