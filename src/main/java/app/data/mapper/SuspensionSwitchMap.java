/*
 * Fills a table from ModerationNoticeType ordinals to case numbers, from PromptModeration 1 to
 * PermanentSuspension 4. Any constant absent at run time throws NoSuchFieldError into an empty
 * handler, so its slot stays 0.
 */
package app.data.mapper;

import app.moderation.ModerationNoticeType;

/**
 * Ordinal lookup table used when switching over {@link ModerationNoticeType}.
 */
public abstract class SuspensionSwitchMap {
    public static final int[] $SwitchMap$app$moderation$ModerationNoticeType;

    static {
        int[] ordinals = new int[ModerationNoticeType.values().length];
        try {
            ordinals[ModerationNoticeType.PromptModeration.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModerationNoticeType.SuspensionWarning.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModerationNoticeType.TemporarySuspension.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ModerationNoticeType.PermanentSuspension.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$moderation$ModerationNoticeType = ordinals;
    }
}
