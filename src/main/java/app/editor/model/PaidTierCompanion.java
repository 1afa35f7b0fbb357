/*
 * Companion whose serializer() returns the DurationBudgetExceededSerializer singleton, typed as
 * a_2.
 */
package app.editor.model;

import serialization.a_2;

public final class PaidTierCompanion {

    public final a_2 serializer() {
        return DurationBudgetExceededSerializer.INSTANCE;
    }
}
