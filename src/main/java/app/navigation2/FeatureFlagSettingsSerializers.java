package app.navigation2;

public final class FeatureFlagSettingsSerializers {
    /**
     * Returns the single shared VerifyCodeSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return VerifyCodeSerializer.INSTANCE;
    }
}
