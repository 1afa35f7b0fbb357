/*
 * At class load, fills two independent arrays that turn an enum constant's ordinal into a case
 * number. The four FailureReason constants get 1 to 4, and the three ModerationFailureReason
 * constants get 1 to 3.
 */
package app.imagepicker2;

import failure.FailureReason;
import failure.ModerationFailureReason;

// Ordinal lookup tables for switches over FailureReason and ModerationFailureReason.
public abstract class PipelineErrorMapping {
    public static final int[] $SwitchMap$failure$FailureReason;

    public static final int[] $SwitchMap$failure$ModerationFailureReason;

    static {
        int[] reasons = new int[FailureReason.values().length];
        // Each store has its own try, so a constant absent at runtime leaves only its own slot at
        // 0, which a switch treats as no match.
        try {
            reasons[FailureReason.ValidationFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FailureReason.PipelineFailed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reasons[FailureReason.Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$failure$FailureReason = reasons;
        // Second table: ModerationFailed exists in both enums and gets 2 in each, but each 2 is
        // reached through its own enum's ordinal.
        int[] moderationReasons = new int[ModerationFailureReason.values().length];
        try {
            moderationReasons[ModerationFailureReason.CSAMBlocked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moderationReasons[ModerationFailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moderationReasons[ModerationFailureReason.ModerationTimeout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$failure$ModerationFailureReason = moderationReasons;
    }
}
