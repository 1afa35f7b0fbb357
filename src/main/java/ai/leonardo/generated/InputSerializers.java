package ai.leonardo.generated;

public final class InputSerializers {
    /**
     * Returns the same InputSerializer.INSTANCE object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return InputSerializer.INSTANCE;
    }
}
