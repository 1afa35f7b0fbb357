package app.navigation2;

public final class TopUpGraphSerializers {
    /**
     * Returns the single shared DeleteAccountSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return DeleteAccountSerializer.INSTANCE;
    }
}
