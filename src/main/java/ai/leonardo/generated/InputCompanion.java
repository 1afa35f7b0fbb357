package ai.leonardo.generated;

public final class InputCompanion {
    public final iz.a_2 serializer() {
        // Reads ControlInput's shared field on every call. The casts throw if its stored type
        // changes.
        return (iz.a_2) ((gx.i_2) ControlInput.serializerLazy).getValue();
    }
}
