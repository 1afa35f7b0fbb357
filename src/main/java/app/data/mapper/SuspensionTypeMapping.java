/*
 * Builds once, at class load, an array indexed by ModerationNoticeType ordinal that gives each of
 * the four notice types a case number from 1 to 4.
 */
package app.data.mapper;

import moderation.ModerationNoticeType;

// Ordinal lookup table for switches over ModerationNoticeType.
public abstract class SuspensionTypeMapping {
    public static final int[] $SwitchMap$moderation$ModerationNoticeType;

    static {
        int[] mapping = new int[ModerationNoticeType.values().length];
        // Each store has its own guard, so a constant missing at runtime throws NoSuchFieldError
        // only for its own slot. That slot stays 0 and falls to a switch default.
        try {
            mapping[ModerationNoticeType.PromptModeration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModerationNoticeType.SuspensionWarning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModerationNoticeType.TemporarySuspension.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ModerationNoticeType.PermanentSuspension.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$moderation$ModerationNoticeType = mapping;
    }
}
