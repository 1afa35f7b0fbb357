/*
 * Lists account-related actions, each paired with a lowercase snake_case string returned by
 * getPropertyValue. getEntries exposes every constant as one list that is built once at class
 * initialization.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum AccountAction {
    DeleteAccount("delete_account"),
    Explicit("explicit"),
    TOSDecline("tos_decline"),
    BannedAccount("banned_account"),
    GetStarted("get_started"),
    CSAMBlocked("csam_blocked");

    private final String propertyValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    AccountAction(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
