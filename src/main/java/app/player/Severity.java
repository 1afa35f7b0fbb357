/*
 * Four severity levels, NORMAL lowest ordinal through CRITICAL highest, plus a cached entries
 * object.
 */
package app.player;

import kotlin.enums.EnumEntries;

public enum Severity {
    NORMAL,
    MODERATE,
    HIGH,
    CRITICAL;

    private static final /* synthetic */ EnumEntries entries$0 = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return entries$0;
    }
}
