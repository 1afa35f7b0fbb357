/*
 * Three places a paywall can be opened from, with their entries cached once from values().
 */
package garvinia;

import kotlin.enums.EnumEntries;

public enum PaywallSource {
    SubscriptionPage,
    TokenMenu,
    TopUpPage;

    private static final EnumEntries ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
