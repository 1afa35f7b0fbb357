/*
 * Lists three moderation outcomes that can be used wherever an ErrorType or ErrorInfo is expected:
 * a general failure, a CSAM block and a timeout. getEntries lists them in declaration order.
 */
package app.error3;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.error.ErrorInfo;
import app.error.ErrorType;

public enum ModerationError2 implements ErrorType, ErrorInfo {
    ModerationFailed,
    CSAMBlocked,
    ModerationTimeout;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

    ModerationError2() {
    }
}
