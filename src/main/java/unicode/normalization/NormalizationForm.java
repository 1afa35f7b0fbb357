/*
 * Lists the four Unicode normalization forms; getEntries returns one EnumEntries built once from
 * values().
 */
package unicode.normalization;

import kotlin.enums.EnumEntries;

public enum NormalizationForm {
    NFC, NFD, NFKC, NFKD;

    private static final EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() { return ENTRIES; }
}
