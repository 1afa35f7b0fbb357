/*
 * Accessor that returns the value held by Reason.serializerLazy, cast to hz.a_2.
 */
package app.editor;

public final class GuidanceSerializer {

    public final hz.a_2 serializer() {
        return (hz.a_2) ((fx.i_2) Reason.serializerLazy).getValue();
    }
}
