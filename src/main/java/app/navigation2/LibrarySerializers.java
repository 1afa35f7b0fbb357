/*
 * Returns VideoUploadSerializer.INSTANCE, the same shared object on every call.
 */
package app.navigation2;

import serialization2.Serializer;

public final class LibrarySerializers {
    public final Serializer serializer() {
        return VideoUploadSerializer.INSTANCE;
    }
}
