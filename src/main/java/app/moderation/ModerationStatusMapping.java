/*
 * Builds, once at class load, an int array indexed by FailureReason ordinal that maps four
 * constants to cases 1 to 4; any other constant maps to 0.
 */
package app.moderation;

import app.status.FailureReason;

// Ordinal lookup table for switches over FailureReason.
public abstract class ModerationStatusMapping {
    public static final int[] $SwitchMap$app$status$FailureReason;

    static {
        int[] is = new int[FailureReason.values().length];
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError,
        // leaves only its slot at 0 and does not stop the table from loading.
        try {
            is[FailureReason.ModerationFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FailureReason.ValidationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FailureReason.PipelineFailed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[FailureReason.Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$status$FailureReason = is;
    }
}
