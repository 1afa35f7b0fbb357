package app.navigation2;

public final class SubscriptionGraphSerializers {
    /**
     * Returns the single shared ElmeNiaSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return ElmeNiaSerializer.INSTANCE;
    }
}
