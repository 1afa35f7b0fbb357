package app.generation5;

public final class PayloadSerializer {

    /**
     * Reads Payload.cachedSerializer on every call. A value that is not kotlinx.serialization.KSerializer throws
     * ClassCastException.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) Payload.cachedSerializer).getValue();
    }
}
