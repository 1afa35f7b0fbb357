/*
 * Accessor that always returns DurationBudgetExceededSerializer.instance.
 */
package app.editor;

public final class CustomSizeSerializer {

    public final kotlinx.serialization.KSerializer serializer() {
        return DurationBudgetExceededSerializer.instance;
    }
}
