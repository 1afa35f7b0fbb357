/*
 * Single-constant enum whose entries list is built once from values() when the class loads.
 */
package app.blueprint4;

import kotlin.enums.EnumEntries;

public enum SubscriptionPageType {
    SubscriptionPage;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
