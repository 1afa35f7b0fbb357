package app.generation5;

public final class PayloadSerializer {

    /**
     * Reads Payload.cachedSerializer on every call. A value that is not iz.a_2 throws
     * ClassCastException.
     */
    public final iz.a_2 serializer() {
        return (iz.a_2) ((gx.i_2) Payload.cachedSerializer).getValue();
    }
}
