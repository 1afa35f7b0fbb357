package ai.leonardo.generated;

public final class InputSerializers {
    /**
     * Returns the generated serializer of Future, the same object on every call.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Future.Companion.serializer();
    }
}
