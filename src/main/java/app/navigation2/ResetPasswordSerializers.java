package app.navigation2;

public final class ResetPasswordSerializers {
    /**
     * Returns the single shared GarviNiaSerializer instance on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return GarviNiaSerializer.INSTANCE;
    }
}
