/*
 * Returns the single DurationBudgetExceededSerializer, the same object every time.
 */
package app.model3;

import kotlinx.serialization.KSerializer;

public final class DurationBudgetExceededCompanion {
    public final KSerializer serializer() {
        return DurationBudgetExceededSerializer.INSTANCE;
    }
}
