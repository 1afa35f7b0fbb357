/*
 * Names the four share actions, each paired with a snake_case string returned by getValue.
 * getEntries returns the shared entry list.
 */
package app.analytics.events;

import kotlin.enums.EnumEntries;

public enum ShareAction {
    Save("save"),
    Share("share"),
    Copy("copy"),
    CopyLink("copy_link");

    private final String value;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    ShareAction(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return this.value;
    }
}
