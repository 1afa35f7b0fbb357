/*
 * Accessor that returns the value held by Reason.serializerLazy, cast to kotlinx.serialization.KSerializer.
 */
package app.editor;

public final class GuidanceSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) ((kotlin.Lazy) Reason.serializerLazy).getValue();
    }
}
