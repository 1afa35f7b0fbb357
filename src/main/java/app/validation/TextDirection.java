/*
 * Three directions, with `LTR` at ordinal 0. `getEntries` returns an `EnumEntries` list built once
 * from `values()`.
 */
package app.validation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Text direction.
 */
public enum TextDirection {
    LTR,
    RTL,
    NONE;

    public static EnumEntries getEntries() {
        return entries;
    }

    /**
     * Enum constants initialize before this static field, so `values()` already holds all three.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
