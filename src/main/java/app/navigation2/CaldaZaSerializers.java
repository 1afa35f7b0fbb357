package app.navigation2;

public final class CaldaZaSerializers {
    /**
     * Returns the single shared VideoUploadSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return VideoUploadSerializer.INSTANCE;
    }
}
