package app.error3;

import app.entries.EnumEntriesFactory;
import app.enums.EnumEntries;
import app.error.ErrorInfo;
import app.error.ErrorType;

/**
 * Pipeline failure kinds, each usable as both an ErrorType and an ErrorInfo.
 */
public enum PipelineError implements ErrorType, ErrorInfo {
    ValidationFailed,
    ModerationFailed,
    PipelineFailed,
    Timeout;

    private static final EnumEntries entries = EnumEntriesFactory.create(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PipelineError() {
    }
}
