package app.generation4;

import ox.KSerializer;

public final class ImageSerializerCompanion {
    /**
     * Always returns the same shared ImagePickerSerializer instance.
     */
    public final KSerializer serializer() {
        return ImagePickerSerializer.INSTANCE;
    }
}
