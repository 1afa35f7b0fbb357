/*
 * Returns DurationBudgetExceededSerializer.INSTANCE directly, with no lazy step.
 */
package app.model4;

import serialization.ObjectSerializer;

public final class PromptSerializerAccessor {
    public final ObjectSerializer serializer() { return DurationBudgetExceededSerializer.INSTANCE; }
}
