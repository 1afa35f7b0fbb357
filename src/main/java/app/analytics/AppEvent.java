/*
 * Enumerates analytics events, each paired with the fixed lowercase string that getPropertyValue
 * returns; getEntries exposes all six constants in declaration order as an EnumEntries list.
 */
package app.analytics;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
public enum AppEvent {
    PaidGeneration("paid_generation"),
    SaveSuccess("save_success"),
    ShareSuccess("share_success"),
    SubscriptionPurchase("subscription_purchase"),
    TokenTopupPurchase("token_topup_purchase"),
    ReturningEngagement("returning_engagement"),
    ;

    public static bw.EnumEntries getEntries() {
        return entries;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }

    /**
     * Built once from values(), so its order matches the declaration order above.
     */
    private static final bw.EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    AppEvent(String str) {
        this.propertyValue = str;
    }
}
