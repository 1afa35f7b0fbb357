/*
 * Two auth flow kinds, each holding a lowercase string that getValue returns, plus one list of
 * every constant that is built once from values() and shared by getEntries.
 */
package app.auth2;

import app.collections.TrackedList;
import app.network3.CompatUtils;

/**
 * Different flow types supported.
 */
public enum AuthFlow {
    SUBSCRIPTION("subscription"),
    OTP("otp");

    private static final TrackedList $ENTRIES = CompatUtils.entriesOf(values());
    private final String value;

    AuthFlow(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }

    public static TrackedList getEntries() {
        return $ENTRIES;
    }
}
