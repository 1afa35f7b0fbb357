/*
 * Accessor that always returns DaldaZaLimitSerializer.instance.
 */
package app.editor;

public final class DaldaZaLimitCompanion {

    public final hz.a_2 serializer() {
        return DaldaZaLimitSerializer.instance;
    }
}
