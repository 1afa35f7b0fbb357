/*
 * Accessor that returns ModelKind's lazily held serializer, cast to hz.a_2.
 */
package app.editor;

public final class ModelKindCompanion {

    public final hz.a_2 serializer() {
        return (hz.a_2) ((fx.i_2) ModelKind.serializerLazy).getValue();
    }
}
