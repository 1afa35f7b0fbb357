/*
 * Lists the ceil, floor and round rounding modes, each paired with the lowercase raw string
 * returned by getRawValue; getEntries returns one list of the three, built at class load.
 */
package app.rounding;

import kotlin.enums.EnumEntries;

import uh.i_2;

public enum RoundingMode {
    CEIL("ceil"),
    FLOOR("floor"),
    ROUND("round");

    public static final RoundingModeCompanion Companion = new RoundingModeCompanion();
    private static final EnumEntries $ENTRIES = i_2.o(values());
    private final String rawValue;

    RoundingMode(String str) {
        this.rawValue = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getRawValue() {
        return this.rawValue;
    }
}
