/*
 * Lists where an upsell can come from, plans, top up or token menu, each with a snake_case string
 * from getPropertyValue. getEntries returns the entry list built once.
 */
package app.analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum UpsellSource {
    Plans("plans"),
    TopUp("top_up"),
    TokenMenu("token_menu");

    private final String propertyValue;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    UpsellSource(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
