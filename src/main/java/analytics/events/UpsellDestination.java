/*
 * Names the three places an upsell can lead, plans, top-up and the token menu, each holding a
 * snake_case string from getPropertyValue; getEntries returns one list of them built at class
 * load.
 */
package analytics.events;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum UpsellDestination {
    Plans("plans"),
    TopUp("top_up"),
    TokenMenu("token_menu");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String propertyValue;

    UpsellDestination(String str) {
        this.propertyValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPropertyValue() {
        return this.propertyValue;
    }
}
