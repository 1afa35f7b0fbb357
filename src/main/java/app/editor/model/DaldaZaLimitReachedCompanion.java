/*
 * Companion whose serializer() hands back the DaldaZaLimitReachedSerializer singleton, typed as
 * a_2.
 */
package app.editor.model;

import serialization.a_2;

public final class DaldaZaLimitReachedCompanion {

    public final a_2 serializer() {
        return DaldaZaLimitReachedSerializer.INSTANCE;
    }
}
