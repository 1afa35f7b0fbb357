/*
 * Accessor that always returns DaldaZaLimitSerializer.instance.
 */
package app.editor;

public final class DaldaZaLimitCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DaldaZaLimitSerializer.instance;
    }
}
