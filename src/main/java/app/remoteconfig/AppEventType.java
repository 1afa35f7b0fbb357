/*
 * Defines the six event types and the snake-case string each one reports as its property value.
 * getPropertyValue returns that string, and getEntries returns an entries object built once from
 * values().
 */
package app.remoteconfig;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
/**
 * Event types, each mapped to the string used as its property value.
 */
public enum AppEventType {
    PaidGeneration("paid_generation"),

    SaveSuccess("save_success"),

    ShareSuccess("share_success"),

    SubscriptionPurchase("subscription_purchase"),

    TokenTopupPurchase("token_topup_purchase"),

    ReturningEngagement("returning_engagement");

    /**
     * Set once per constant in the constructor, and distinct for each of the six constants, so the
     * string maps back to exactly one type.
     */
    private final String propertyValue;

    private AppEventType(String value) {
        this.propertyValue = value;
    }

    /** Returns the string value of this event type. */
    public final String getPropertyValue() {
        return this.propertyValue;
    }

    /**
     * Built once during class initialisation, so getEntries returns the same object on every call.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
