package app.ui.compose3;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum with one constant; its entries are computed once when the class loads and exposed through
 * getEntries.
 */
public enum PrivacyMode {
    BlueprintPrivacy;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
