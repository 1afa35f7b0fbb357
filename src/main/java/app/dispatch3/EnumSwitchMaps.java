/*
 * Builds two int tables once, when the class is initialised. Each table maps a failure reason's
 * ordinal to a small 1-based case number, so a switch can match fixed labels rather than ordinals.
 */
package app.dispatch3;

import app.generation.GenerationFailureReason;
import app.generation.ModerationFailureReason;

/** Holds the enum-ordinal lookup tables used by switches over the failure reasons. */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ordinal. An entry left at 0 matches no case number, so a switch on it takes its
     * default branch.
     */
    public static final int[] $SwitchMap$app$generation$GenerationFailureReason;
    public static final int[] $SwitchMap$app$generation$ModerationFailureReason;

    static {
        int[] generationMap = new int[GenerationFailureReason.values().length];
        try {
            // Each entry is set in its own try block, so a constant missing at run time raises
            // NoSuchFieldError and leaves only its own slot at 0. For example, if Timeout's
            // ordinal were 3, index 3 would hold 4.
            generationMap[GenerationFailureReason.ValidationFailed.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            generationMap[GenerationFailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            generationMap[GenerationFailureReason.PipelineFailed.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            generationMap[GenerationFailureReason.Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$generation$GenerationFailureReason = generationMap;
        // Sized by the moderation enum's own constant count, separately from the generation table.
        int[] moderationMap = new int[ModerationFailureReason.values().length];
        try {
            moderationMap[ModerationFailureReason.CSAMBlocked.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            moderationMap[ModerationFailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            moderationMap[ModerationFailureReason.ModerationTimeout.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$generation$ModerationFailureReason = moderationMap;
    }
}
