package app.analytics;

/**
 * Each constant carries a fixed snake_case string, read through getPropertyValue, so renaming a
 * constant leaves that string unchanged.
 */
public enum AppEvent {
    PaidGeneration("paid_generation"),
    SaveSuccess("save_success"),
    ShareSuccess("share_success"),
    SubscriptionPurchase("subscription_purchase"),
    TokenTopupPurchase("token_topup_purchase"),
    ReturningEngagement("returning_engagement"),
    ;

    public static bw.a_2 getEntries() {
        return entries;
    }

    public final String getPropertyValue() {
        return propertyValue;
    }

    private static final bw.a_2 entries = ql.g_2.k(values());
    private final String propertyValue;

    AppEvent(String str) {
        this.propertyValue = str;
    }
}
