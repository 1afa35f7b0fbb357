/*
 * Two-constant enum whose raw strings match the constant names, exposing those strings and a
 * cached list of entries.
 */
package ai.leonardo.graphql;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LoraFocusType {
    Character("Character"),
    General("General");

    /**
     * Built once from values(), which returns a new array on every call.
     */
    private static final EnumEntries<LoraFocusType> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String rawValue;

    LoraFocusType(String rawValue) {
        this.rawValue = rawValue;
    }

    public static EnumEntries<LoraFocusType> getEntries() {
        return ENTRIES;
    }

    public final String getRawValue() {
        return rawValue;
    }
}
