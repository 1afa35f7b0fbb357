/*
 * Accessor that always returns CombinedReferenceDurationExceededSerializer.instance.
 */
package app.editor;

public final class DaldaZaSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return CombinedReferenceDurationExceededSerializer.instance;
    }
}
