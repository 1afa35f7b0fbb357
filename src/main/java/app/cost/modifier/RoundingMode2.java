/*
 * Lists the ceil, floor and round rounding modes, each holding its lowercase name as rawValue.
 * Companion is created with the constants, and getEntries returns the entry list built once.
 */
package app.cost.modifier;

import kotlin.enums.EnumEntries;

public enum RoundingMode2 {
    CEIL("ceil"),
    FLOOR("floor"),
    ROUND("round");

    public static final RoundingMode2Companion Companion = new RoundingMode2Companion();
    private final String rawValue;

    private static final EnumEntries $ENTRIES = io.sentry.config.a_2.w(values());

    RoundingMode2(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
