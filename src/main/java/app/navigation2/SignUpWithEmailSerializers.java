package app.navigation2;

public final class SignUpWithEmailSerializers {
    /**
     * Returns the single shared AuthSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return AuthSerializer.INSTANCE;
    }
}
