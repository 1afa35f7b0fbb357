/*
 * Status of a top-up, which is none, activated, refunded or deferred, with a cached entries list.
 */
package app.billing.state;

public enum TopUpStatus {
    NONE,
    ACTIVATED,
    REFUNDED,
    DEFERRED;

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
