package app.navigation2;

public final class SignUpWithSocialsSerializers {
    /**
     * Returns the single shared SubscriptionSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return SubscriptionSerializer.INSTANCE;
    }
}
