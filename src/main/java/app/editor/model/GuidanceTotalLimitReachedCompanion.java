/*
 * Companion whose serializer() hands back the GuidanceTotalLimitReachedSerializer singleton, typed
 * as a_2.
 */
package app.editor.model;

import serialization.a_2;

public final class GuidanceTotalLimitReachedCompanion {

    public final a_2 serializer() {
        return GuidanceTotalLimitReachedSerializer.INSTANCE;
    }
}
