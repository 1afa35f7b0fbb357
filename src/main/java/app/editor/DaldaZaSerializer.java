/*
 * Accessor that always returns CombinedReferenceDurationExceededSerializer.instance.
 */
package app.editor;

public final class DaldaZaSerializer {

    public final hz.a_2 serializer() {
        return CombinedReferenceDurationExceededSerializer.instance;
    }
}
