package app.generation2;

import app.collections.TrackedList;
import app.error.CodedError;
import app.error.ErrorType;
import app.network3.CompatUtils;

/**
 * Three moderation failure kinds, each both an ErrorType and a CodedError, with a cached entries
 * list.
 */
public enum ModerationError2 implements ErrorType, CodedError {
    ModerationFailed,
    CSAMBlocked,
    ModerationTimeout;

    /**
     * Built once from values(); the list order follows declaration order.
     */
    private static final TrackedList<ModerationError2> entries = CompatUtils.enumEntries(values());

    public static TrackedList<ModerationError2> getEntries() {
        return entries;
    }
}
