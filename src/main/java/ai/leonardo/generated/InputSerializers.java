package ai.leonardo.generated;

public final class InputSerializers {
    /**
     * Returns the same InputSerializer.INSTANCE object on every call.
     */
    public final iz.a_2 serializer() {
        return InputSerializer.INSTANCE;
    }
}
