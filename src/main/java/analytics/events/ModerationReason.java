/*
 * Enumerates the moderation and account-gating reasons, such as account deletion, bans and
 * declined terms, each carrying a fixed snake_case string from getPropertyValue; getEntries
 * returns the six constants as one list built at class load.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum ModerationReason {
    DeleteAccount("delete_account"),
    Explicit("explicit"),
    TOSDecline("tos_decline"),
    BannedAccount("banned_account"),
    GetStarted("get_started"),
    CSAMBlocked("csam_blocked");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    ModerationReason(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
