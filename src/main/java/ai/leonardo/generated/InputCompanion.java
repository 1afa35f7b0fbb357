/*
 * Returns ControlInput's serializer by reading the value in ControlInput.serializerLazy as a
 * kotlin.Lazy.
 */
package ai.leonardo.generated;

public final class InputCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ControlInput.serializerLazy).getValue();
    }
}
