/*
 * Exposes ImageInput's lazily built serializer, which is created on the first serializer() call.
 */
package app.imagegen.schema;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class ImageInputCompanion {

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) ImageInput.serializerDelegate).getValue();
    }
}
