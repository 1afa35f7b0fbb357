/*
 * Returns the single DurationBudgetExceededSerializer, the same object every time.
 */
package app.model3;

import serialization2.Serializer;

public final class DurationBudgetExceededCompanion {
    public final Serializer serializer() {
        return DurationBudgetExceededSerializer.INSTANCE;
    }
}
