/*
 * Returns VideoUploadSerializer.INSTANCE, the same shared object on every call.
 */
package app.navigation2;

import kotlinx.serialization.KSerializer;

public final class LibrarySerializers {
    public final KSerializer serializer() {
        return VideoUploadSerializer.INSTANCE;
    }
}
