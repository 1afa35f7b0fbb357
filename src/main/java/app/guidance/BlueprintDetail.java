/*
 * Exposes a serializer accessor that always returns the OpenImagePickerSerializer singleton.
 */
package app.guidance;

public final class BlueprintDetail {
    public final iz.a_2 serializer() {
        return OpenImagePickerSerializer.INSTANCE;
    }
}
