/*
 * Accessor that returns ModelKind's lazily held serializer, cast to kotlinx.serialization.KSerializer.
 */
package app.editor;

public final class ModelKindCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) ModelKind.serializerLazy).getValue();
    }
}
