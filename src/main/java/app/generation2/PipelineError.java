package app.generation2;

import app.collections.TrackedList;
import app.error.CodedError;
import app.error.ErrorType;
import app.network3.CompatUtils;

/**
 * Four pipeline failure kinds that are both ErrorType and CodedError, with an entries list cached
 * once.
 */
public enum PipelineError implements ErrorType, CodedError {
    ValidationFailed,
    ModerationFailed,
    PipelineFailed,
    Timeout;

    /**
     * Built once from values(), so getEntries always returns the same list in declaration order.
     */
    private static final TrackedList<PipelineError> entries = CompatUtils.enumEntries(values());

    public static TrackedList<PipelineError> getEntries() {
        return entries;
    }
}
