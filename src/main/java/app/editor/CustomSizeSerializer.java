/*
 * Accessor that always returns DurationBudgetExceededSerializer.instance.
 */
package app.editor;

public final class CustomSizeSerializer {

    public final hz.a_2 serializer() {
        return DurationBudgetExceededSerializer.instance;
    }
}
