package app.navigation2;

public final class GenerateEntrySerializers {
    /**
     * Returns the single shared AccountDeletionPendingSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return AccountDeletionPendingSerializer.INSTANCE;
    }
}
