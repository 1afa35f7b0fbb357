/*
 * Returns the shared static VideoUploadSerializer.INSTANCE on each call, creating nothing new.
 */
package app.navigation2;

public final class CaldaZaSerializers {
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoUploadSerializer.INSTANCE;
    }
}
