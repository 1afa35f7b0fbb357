/*
 * Lists four pipeline outcomes that can be used wherever an ErrorType or ErrorInfo is expected:
 * validation failure, moderation failure, general pipeline failure and timeout. getEntries lists
 * them in declaration order.
 */
package app.error3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.error.ErrorInfo;
import app.error.ErrorType;

public enum PipelineError implements ErrorType, ErrorInfo {
    ValidationFailed,
    ModerationFailed,
    PipelineFailed,
    Timeout;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    PipelineError() {
    }
}
