/*
 * Four states that a replacement can report, as plain constants with no attached data, plus a
 * cached entries list.
 */
package app.billing.state;

public enum ReplacementMode {
    EXISTING_NON_GOOGLE_SUBSCRIPTION,
    SUPERSEDED,
    PENDING,
    TRANSIENT_FAILURE;

    private static final enums.EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
