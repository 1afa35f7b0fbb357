package app.navigation2;

public final class OpenSourceLicensesSerializers {
    /**
     * Returns the single shared ProfileSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
