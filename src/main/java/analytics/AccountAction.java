/*
 * Enum of account-related actions, each bound to a fixed lowercase string that getPropertyValue
 * returns; getEntries exposes the constants as a list built once.
 */
package analytics;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AccountAction {
    DeleteAccount("delete_account"),
    Explicit("explicit"),
    TOSDecline("tos_decline"),
    BannedAccount("banned_account"),
    GetStarted("get_started"),
    CSAMBlocked("csam_blocked");

    private static final EnumEntries<AccountAction> $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Set once by the constructor, so each constant's string never changes.
     */
    private final String propertyValue;

    AccountAction(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public static EnumEntries<AccountAction> getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }
}
