/*
 * Builds a ModerationFailure ordinal table once at class load: CSAMBlocked, ModerationFailed and
 * ModerationTimeout get cases 1, 2 and 3, and every other ordinal stays 0.
 */
package app.moderation;

import app.failures.ModerationFailure;

// Maps enum ordinals to the case labels of switches over ModerationFailure
public abstract class ModerationErrorMapping {
    public static final int[] $SwitchMap$app$failures$ModerationFailure;

    static {
        int[] ordinals = new int[ModerationFailure.values().length];
        // Each lookup is guarded, so a missing constant leaves its slot at 0 instead of failing
        // class initialisation.
        try {
            ordinals[ModerationFailure.CSAMBlocked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModerationFailure.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModerationFailure.ModerationTimeout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$failures$ModerationFailure = ordinals;
    }
}
