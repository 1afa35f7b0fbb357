/*
 * An ImageInput singleton with no data: INSTANCE is the shared value, its serializer is built once
 * on first request, and all instances compare and hash the same.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class TextImageInput extends ImageInput {

    public static final TextImageInput INSTANCE = new TextImageInput();

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerDelegate12).getValue();
    }

    public static final Object serializerDelegate12 = kotlin.LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ModuleFactory(11));

    @Override
    public final String toString() {
        return "TextImageInput";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextImageInput)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed constant, so all instances, which compare equal, share one hash as the equals
        // contract requires.
        return -1970686755;
    }
}
