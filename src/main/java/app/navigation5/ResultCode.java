/*
 * Enum with the single constant Code, which ActionDispatcher sends for kind 0.
 */
package app.navigation5;

public enum ResultCode {
    Code;

    private static final mx.a_2 $ENTRIES = io.sentry.config.a_2.w(values());

    public static mx.a_2 getEntries() {
        return $ENTRIES;
    }
}
