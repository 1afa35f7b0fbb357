package app.navigation2;

public final class ResetPasswordSerializers {
    /**
     * Returns the single shared GarviNiaSerializer instance on every call.
     */
    public final iz.a_2 serializer() {
        return GarviNiaSerializer.INSTANCE;
    }
}
