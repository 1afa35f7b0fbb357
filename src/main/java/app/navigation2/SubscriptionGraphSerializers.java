package app.navigation2;

public final class SubscriptionGraphSerializers {
    /**
     * Returns the single shared ElmeNiaSerializer instance on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ElmeNiaSerializer.INSTANCE;
    }
}
