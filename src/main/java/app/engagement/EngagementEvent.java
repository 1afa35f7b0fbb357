/*
 * Lists the engagement events, each carrying a snake_case string in propertyValue, such as
 * SaveSuccess with "save_success". getEntries returns the constants in declaration order, from an
 * EnumEntries built once out of values().
 */
package app.engagement;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EngagementEvent {
    PaidGeneration("paid_generation"),
    SaveSuccess("save_success"),
    ShareSuccess("share_success"),
    SubscriptionPurchase("subscription_purchase"),
    TokenTopupPurchase("token_topup_purchase"),
    ReturningEngagement("returning_engagement");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    private EngagementEvent(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
