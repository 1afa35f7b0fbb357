/*
 * Gives access to the shared ImagePickerSerializer.INSTANCE through an instance serializer()
 * method.
 */
package app.generation5;

import serialization.ObjectSerializer;

public final class SerializerAccessor {
    public final ObjectSerializer serializer() {
        return ImagePickerSerializer.INSTANCE;
    }
}
