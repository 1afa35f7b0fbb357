/*
 * The companion object of SubscriptionFilter: no caller uses a member of it, so it carries none.
 */
package app.blueprint4;

/**
 * Companion of {@link SubscriptionFilter}, kept as the enum's static Companion field.
 */
public final class SubscriptionFilterCompanion {
}
