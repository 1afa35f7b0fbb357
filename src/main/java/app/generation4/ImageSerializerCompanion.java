/*
 * Companion accessor that returns the shared ImagePickerSerializer instance as the kotlinx
 * serializer.
 */
package app.generation4;

import kotlinx.serialization.KSerializer;

public final class ImageSerializerCompanion {
    public final KSerializer serializer() {
        return ImagePickerSerializer.INSTANCE;
    }
}
