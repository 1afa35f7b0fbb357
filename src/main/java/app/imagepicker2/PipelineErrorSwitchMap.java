/*
 * Builds two independent tables at class initialisation, one for each enum. Each maps a constant's
 * ordinal to a fixed case number in the order written: ValidationFailed 1 to Timeout 4 for
 * pipeline reasons, and CSAMBlocked 1 to ModerationTimeout 3 for moderation reasons. A constant
 * missing at run time throws NoSuchFieldError, which is caught, so its slot keeps 0.
 */
package app.imagepicker2;

import app.pipeline.ModerationFailureReason;
import app.pipeline.PipelineFailureReason;

/**
 * Ordinal lookup tables used when switching over the pipeline and moderation failure reasons.
 */
public abstract class PipelineErrorSwitchMap {
    public static final int[] $SwitchMap$app$pipeline$PipelineFailureReason;
    public static final int[] $SwitchMap$app$pipeline$ModerationFailureReason;

    static {
        int[] pipelineOrdinals = new int[PipelineFailureReason.values().length];
        try {
            pipelineOrdinals[PipelineFailureReason.ValidationFailed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            pipelineOrdinals[PipelineFailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            pipelineOrdinals[PipelineFailureReason.PipelineFailed.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            pipelineOrdinals[PipelineFailureReason.Timeout.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pipeline$PipelineFailureReason = pipelineOrdinals;
        // ModerationFailed exists in both enums and gets 2 in each table separately, since each
        // array is indexed only by its own enum's ordinals.
        int[] moderationOrdinals = new int[ModerationFailureReason.values().length];
        try {
            moderationOrdinals[ModerationFailureReason.CSAMBlocked.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moderationOrdinals[ModerationFailureReason.ModerationFailed.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moderationOrdinals[ModerationFailureReason.ModerationTimeout.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$pipeline$ModerationFailureReason = moderationOrdinals;
    }
}
