/*
 * Fills a GenerationFailure ordinal table once at class load, giving ModerationFailed,
 * ValidationFailed, PipelineFailed and Timeout cases 1 to 4; any other constant keeps 0.
 */
package app.moderation;

import app.failures.GenerationFailure;

// Maps enum ordinals to the case labels of switches over GenerationFailure
public abstract class ValidationErrorMapping {
    public static final int[] $SwitchMap$app$failures$GenerationFailure;

    static {
        // The array is sized from values(), so every ordinal is a valid index. A NoSuchFieldError
        // for a missing constant is swallowed, and that slot stays at 0.
        int[] ordinals = new int[GenerationFailure.values().length];
        try {
            ordinals[GenerationFailure.ModerationFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenerationFailure.ValidationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenerationFailure.PipelineFailed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[GenerationFailure.Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$failures$GenerationFailure = ordinals;
    }
}
